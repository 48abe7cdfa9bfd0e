package t;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import v.s_2;

/** Stand-in for CameraX's Camera: an opened camera device whose pictures are a blank frame. */
public final class k_2 {
    public final s_2 info;

    public k_2(int lensFacing) {
        info = new s_2(lensFacing);
    }

    /** getCameraInfo */
    public s_2 b() {
        return info;
    }

    /** Writes a JPEG of a blank 640x480 frame to file. */
    public void takePicture(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
