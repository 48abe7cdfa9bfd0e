package app.capture;

import java.io.File;

import t.f0_2;

import util.Utils;

public final class CaptureCallback {
    public final CameraFragment fragment;
    public final File file;
    public final String fileName;

    public CaptureCallback(CameraFragment fragment, File imageDestFile, String fileName) {
        this.fragment = fragment;
        this.file = imageDestFile;
        this.fileName = fileName;
    }
    /**
     * Logs the failure, then hands follow-up work to runOnUiThread, so it runs on the main thread
     * whichever thread reported the error.
     */
    public final void onCaptureError(f0_2 exception) {
        Utils.log(2, Thread.currentThread().getStackTrace(), "Error capturing image: " + exception.getMessage());
        fragment.I().runOnUiThread(new androidx.activity.d_2(23, this));
    }
}
