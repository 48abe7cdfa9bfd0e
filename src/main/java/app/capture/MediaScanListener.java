/*
 * When a media scan requested by CaptureCallback finishes, logs the scanned path; the returned uri
 * is ignored.
 */
package app.capture;

import android.media.MediaScannerConnection;
import android.net.Uri;

import util.Utils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Utils.log(1, Thread.currentThread().getStackTrace(), "Scanned " + path + ":");
    }
}
