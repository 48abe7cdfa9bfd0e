/*
 * Receives the result of a capture started by ActionClickListener and keeps the fragment, the
 * destination file and its name. On success it asks the media scanner to scan the file's absolute
 * path, with MediaScanListener as the listener. On failure it logs the message and posts
 * CameraTask kind 23 with this callback to the UI thread, because CameraX calls it on the
 * fragment's cameraExecutor.
 */
package app.capture;

import android.media.MediaScannerConnection;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import util.Utils;

public final class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final CameraFragment fragment;
    public final File file;
    public final String fileName;

    public CaptureCallback(CameraFragment fragment, File imageDestFile, String fileName) {
        this.fragment = fragment;
        this.file = imageDestFile;
        this.fileName = fileName;
    }
    /** Has the saved photo scanned, so it shows in the gallery. */
    @Override
    public final void onImageSaved() {
        MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{file.getAbsolutePath()}, null, new MediaScanListener());
    }

    @Override
    public final void onCaptureError(ImageCaptureException exception) {
        Utils.log(2, Thread.currentThread().getStackTrace(), "Error capturing image: " + exception.getMessage());
        fragment.requireActivity().runOnUiThread(new CameraTask(23, this));
    }
}
