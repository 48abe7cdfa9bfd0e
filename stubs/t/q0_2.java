package t;

/** Stand-in for CameraX's Preview.SurfaceProvider: the surface a PreviewView offers the preview. */
public final class q0_2 {}
