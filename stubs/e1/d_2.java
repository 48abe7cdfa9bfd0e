package e1;

import android.app.PictureInPictureParams;

/** Stand-in for a Material picture-in-picture helper (API 31): d(builder) turns seamless resize off. */
public final class d_2 {
    public static PictureInPictureParams.Builder d(PictureInPictureParams.Builder builder) {
        return builder.setSeamlessResizeEnabled(false);
    }
}
