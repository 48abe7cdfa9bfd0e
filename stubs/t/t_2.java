package t;

import android.content.Context;

/** Stand-in for CameraX's camera system: started from a Context, it opens the camera of a lens. */
public final class t_2 {
    public t_2(Context context) {}

    public k_2 open(int lensFacing) {
        return new k_2(lensFacing);
    }
}
