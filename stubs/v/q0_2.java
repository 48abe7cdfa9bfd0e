package v;

/** Stand-in for CameraX's LensFacingCameraFilter: keeps the cameras of one lens (1 back, 0 front). */
public final class q0_2 {
    public final int lensFacing;

    public q0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
