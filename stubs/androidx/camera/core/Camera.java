package androidx.camera.core;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for CameraX's Camera: an opened camera device whose pictures are a blank frame. */
public final class Camera {
    public final CameraInfo info;

    public Camera(int lensFacing) {
        info = new CameraInfo(lensFacing);
    }

    public CameraInfo getCameraInfo() {
        return info;
    }

    /** Writes a JPEG of a blank 640x480 frame to file. */
    public void takePicture(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
