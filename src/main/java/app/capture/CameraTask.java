/*
 * Deferred work for the camera page. run() switches on kind and casts target to the object that
 * kind needs: for 22 it binds the camera once the provider future has a value, otherwise it shows
 * a capture-failure toast naming the file.
 */
package app.capture;

import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Work the camera page runs later: kind 22 binds the camera page once the provider is ready,
 * kind 23 tells the user that a capture failed.
 */
public final class CameraTask implements Runnable {
    public final int kind;
    public final Object target;

    public CameraTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22:
                CameraFragment fragment = (CameraFragment) target;
                ProcessCameraProvider provider = (ProcessCameraProvider) fragment.providerFuture.get();
                fragment.imageCapture = new ImageCapture();
                // The new ImageCapture is stored before unbindAll and bindCamera, so the rebinding
                // uses it. unbindAll drops earlier bindings, so running kind 22 again does not add
                // use cases on top of old ones.
                provider.unbindAll();
                fragment.bindCamera(provider);
                break;
            // Every kind other than 22 ends up here, so target must then be a CaptureCallback or
            // the cast throws ClassCastException.
            default:
                CaptureCallback callback = (CaptureCallback) target;
                Toast.makeText(callback.fragment.requireContext(), "Capture failed: " + callback.fileName, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
