package androidx.activity;

import android.app.PictureInPictureParams;

/** Stand-in for an AndroidX picture-in-picture helper (API 33): j(builder) sets no expanded ratio. */
public final class o_2 {
    public static void j(PictureInPictureParams.Builder builder) {
        builder.setExpandedAspectRatio(null);
    }
}
