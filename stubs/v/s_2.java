package v;

/** Stand-in for CameraX's CameraInfo: a() the camera's state, c() its lens facing. */
public final class s_2 {
    public String state = "OPEN";
    public final int lensFacing;

    public s_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public String a() {
        return state;
    }

    public int c() {
        return lensFacing;
    }
}
