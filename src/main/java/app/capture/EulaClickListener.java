/*
 * Handles MainActivity's two EULA buttons. Kind 0 saves EULA_ACCEPT_KEY as true and calls
 * onEulaAccepted. Any other kind saves false, clears the preferences from Utils.getPreferences and
 * deletes the "PREFS_FILE" store through Context. It then checks that the store can still be read
 * and deletes its XML file directly. The activity is finished whether or not these deletions
 * succeed.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.andwaves.camsnap.MainActivity;

import java.io.File;

import util.Utils;

public final class EulaClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public EulaClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SharedPreferences sharedPreferences = Utils.getPreferences(activity.appContext);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("EULA_ACCEPT_KEY", true);
                // apply() writes in the background, so onEulaAccepted runs without waiting for the
                // write to reach disk.
                editor.apply();
                activity.onEulaAccepted();
                break;
            default:
                SharedPreferences sharedPreferences1 = Utils.getPreferences(activity.appContext);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putBoolean("EULA_ACCEPT_KEY", false);
                editor1.apply();
                Context thatContext = activity.appContext;
                {
                    SharedPreferences encryptedSharedPreferences = Utils.getPreferences(thatContext);
                    // If Utils.getPreferences returns null, the clear is skipped.
                    if (encryptedSharedPreferences != null) {
                        SharedPreferences.Editor encryptedSharedPreferencesEditor = encryptedSharedPreferences.edit();
                        encryptedSharedPreferencesEditor.clear();
                        encryptedSharedPreferencesEditor.apply();
                    }
                }
                boolean deleted;
                {
                    // deleteSharedPreferences returns false if the store could not be removed; the
                    // result is only logged.
                    deleted = thatContext.deleteSharedPreferences("PREFS_FILE");
                    Utils.log(4, Thread.currentThread().getStackTrace(), "method 2 result:" + deleted);
                }

                {
                    try {
                        // Reading a key only checks that the store can still be opened; any
                        // exception finishes the activity at once.
                        activity.appContext.getSharedPreferences("PREFS_FILE", Context.MODE_PRIVATE)
                                .getBoolean("fileExistsCheck", false);
                    } catch (Exception sharedPrefsEx) {
                        activity.finish();
                        // Leaves the switch, so the direct file deletion and the later finish()
                        // are both skipped.
                        break; // Stop here if Shared Prefs can't be read
                    }
                }

                {
                    Context ctx = activity.appContext;

                    try {
                        // getFilesDir().getParent() is the app's data directory, so this path
                        // points to shared_prefs/PREFS_FILE.xml beside the files folder.
                        File prefsFile = new File(ctx.getFilesDir().getParent() + "/shared_prefs/PREFS_FILE.xml");

                        if (prefsFile.exists()) {
                            Utils.log(5, Thread.currentThread().getStackTrace(),
                                    "Encrypted SharedPreferences file to delete: " + prefsFile.getAbsolutePath());

                            if (prefsFile.delete()) {
                                Utils.log(5, Thread.currentThread().getStackTrace(),
                                        "SUCCESS: Encrypted SharedPreferences file deleted: ");
                            } else {
                                Utils.log(5, Thread.currentThread().getStackTrace(),
                                        "Failed to delete encrypted SharedPreferences file: ");
                            }
                        } else {
                            Utils.log(5, Thread.currentThread().getStackTrace(),
                                    "Encrypted SharedPreferences file does not exist: ");
                        }
                    } catch (Exception e) {
                        Utils.log(5, Thread.currentThread().getStackTrace(),
                                "Error deleting encrypted SharedPreferences file: " + e.getMessage());
                    }
                }
                activity.finish();
                break;
        }
    }
}
