/*
 * Runs one of five click actions, chosen by kind, and casts target to the type that action needs.
 * A target of the wrong type for its kind throws ClassCastException on the click. Kind 0 takes a
 * photo for a CameraFragment. Kind 1 calls P() on a MaterialDatePicker, kind 2 empties the text of
 * a ClearTextEndIconDelegate's field i, and kind 3 calls u() on a DropdownMenuEndIconDelegate.
 * Every other kind switches password masking on a PasswordToggleEndIconDelegate's field f.
 */
package app.capture;

import android.os.Environment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.camera.core.ImageCapture;

import app.config.AppInfoKey;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.Utils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 3 each have their own case; any other value falls to the password toggle in
     * default.
     */
    public final int kind;
    /**
     * Cast in onClick to the type that kind expects.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CameraFragment cameraFrag = (CameraFragment) target;
                Date clickDate = new Date();
                // Uses the device's default locale and is precise only to the second, so two
                // captures in the same second produce the same file name.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd__HH-mm-ss", Locale.getDefault());
                String dateStr;
                dateStr = dateFormat.format(clickDate);
                String imageName = "photo_" + dateStr + ".jpg";

                // The photo goes under the public Documents directory, in a folder named by
                // appInfo's DIRNAME value. appInfo is static and set by setupViews, so setupViews
                // must have run first.
                androidx.activity.result.g_2 res = PhotoFolder.create(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        CameraFragment.appInfo.getValue(AppInfoKey.DIRNAME),
                        imageName
                );
                // A picture is taken only when res.F is true; otherwise the click does nothing.
                if((Boolean) res.F) {
                    File imageDestFile = (File) res.H;
                    Utils.log(2, Thread.currentThread().getStackTrace(), "filename:" + imageName);

                    // Only the destination file is given; every other output option is null.
                    ImageCapture.OutputFileOptions ob = new ImageCapture.OutputFileOptions(imageDestFile, null, null, null, null, null);
                    // CameraX runs the save on the fragment's single-thread executor and reports
                    // the outcome to CaptureCallback.
                    cameraFrag.imageCapture.takePicture(
                            ob,
                            cameraFrag.cameraExecutor,
                            new CaptureCallback(cameraFrag, imageDestFile, imageName)
                    );
                }
                break;
            case 1:
                MaterialDatePicker dateDialog = (MaterialDatePicker) target;
                dateDialog.P();
                break;
            case 2:
                ClearTextEndIconDelegate signupFragment = (ClearTextEndIconDelegate) target;
                // If field i is null, the text is not cleared and q() is not called.
                if (null != signupFragment.i) {
                    Editable text = signupFragment.i.getText();
                    // getText() can return null, so the clear is guarded.
                    if (text != null) text.clear();
                    signupFragment.q();
                }
                break;
            case 3:
                DropdownMenuEndIconDelegate authFragment = (DropdownMenuEndIconDelegate) target;
                authFragment.u();
                break;
            default:
                PasswordToggleEndIconDelegate regFragment = (PasswordToggleEndIconDelegate) target;
                if (null != regFragment.f) {
                    // Read before the transformation is swapped, so the cursor can be put back
                    // afterwards.
                    int cursorPosition = regFragment.f.getSelectionEnd();
                    if (regFragment.f != null
                            && regFragment.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        regFragment.f.setTransformationMethod(null);
                    } else {
                        regFragment.f.setTransformationMethod(
                                PasswordTransformationMethod.getInstance()
                        );
                    }
                    // getSelectionEnd() gives -1 when there is no selection, so only a real
                    // position is restored.
                    if (cursorPosition >= 0) {
                        regFragment.f.setSelection(cursorPosition);
                    }
                    regFragment.q();
                }
                break;
        }
    }
}
