package androidx.camera.core.impl;

/** Stand-in for CameraX's LensFacingCameraFilter: keeps the cameras of one lens (1 back, 0 front). */
public final class LensFacingCameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
