package androidx.camera.core;

/** Stand-in for CameraX's CameraInfo. */
public final class CameraInfo {
    public String state = "OPEN";
    public final int lensFacing;

    public CameraInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /**
     * A plain string here; CameraX returns LiveData of CameraState.
     */
    public String getCameraState() {
        return state;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
