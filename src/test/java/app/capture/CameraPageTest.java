/*
 * Robolectric tests that reach the camera page the way a user does. Each test starts MainActivity,
 * accepts the licence and takes the first CameraFragment, then drives buttons, long clicks and
 * menu items and checks the files, log lines, toasts and dialogs that follow. Two shadows replace
 * system parts: one records picture-in-picture params, the other completes media scans at once.
 * Work on the camera executor and the main looper is flushed by hand before each check.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Looper;
import android.util.Rational;
import android.view.View;

import app.config.AppInfoKey;

import com.andwaves.camsnap.MainActivity;
import com.andwaves.camsnap.R;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraPageTest.Pip.class, CameraPageTest.Scanner.class})
public class CameraPageTest {
    /** Keeps the params of enterPictureInPictureMode. */
    @Implements(Activity.class)
    public static class Pip extends ShadowActivity {
        /**
         * Static, so a test can read it after the activity call returns. It keeps the last call's
         * value.
         */
        static PictureInPictureParams params;

        @Implementation
        protected boolean enterPictureInPictureMode(PictureInPictureParams p) {
            params = p;
            // Delegating keeps the shadow's normal behaviour, so isInPictureInPictureMode becomes
            // true.
            return super.enterPictureInPictureMode(p);
        }
    }

    /** The scanner calls back, as the system's does. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context c, String[] p, String[] t, MediaScannerConnection.OnScanCompletedListener l) {
            // Calls back synchronously with the first path and a null Uri, so the page logs its
            // "Scanned" line without waiting.
            l.onScanCompleted(p[0], null);
        }
    }

    private MainActivity activity;
    private CameraFragment page;
    private File folder;

    @Before
    public void openPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Blanking the title lets pageOpensOnTheBackLens show that the page itself sets CamSnap.
        activity.setTitle("");
        // Preferences start empty, so the licence screen is shown and the accept button exists.
        activity.findViewById(R.id.eula_accept).performClick();
        // Runs the tasks the accept click posted to the main looper, so the page and its camera
        // exist before the test reads them.
        idle();
        page = (CameraFragment) activity.fragments.get(0);
        // The folder the page saves into: the public Documents directory plus the DIRNAME value.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                CameraFragment.appInfo.getValue(AppInfoKey.DIRNAME));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void capture() throws Exception {
        activity.findViewById(R.id.button_capture).performClick();
        // Waiting on an empty task lets work queued earlier on cameraExecutor run first. idle()
        // then runs what that work posted back to the main thread, so files and logs are in place
        // before they are checked.
        page.cameraExecutor.submit(() -> {}).get();
        idle();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void pageOpensOnTheBackLens() {
        assertEquals("CamSnap", activity.getTitle());
        // In CameraX, LENS_FACING_BACK is 1 and LENS_FACING_FRONT is 0.
        assertEquals(1, page.camera.getCameraInfo().getLensFacing());
        assertTrue(logged("Camera bound successfully") && logged("Selected camera state: OPEN")
                && logged("Selected lens facing: 1"));
    }

    @Test
    public void captureSavesAScannedJpeg() throws Exception {
        capture();
        File[] photos = folder.listFiles();
        assertEquals(1, photos.length);
        // The name is photo_ plus the timestamp's digits, dashes and underscores, then .jpg.
        assertTrue(photos[0].getName().matches("photo_[-_0-9]+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(photos[0].toPath());
        // The first two bytes are combined big-endian; 0xFFD8 is the JPEG start-of-image marker.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        assertTrue(logged("Scanned " + photos[0].getAbsolutePath()));
    }

    @Test
    public void noPhotoFolderNoCapture() throws Exception {
        folder.getParentFile().getParentFile().mkdirs();
        // A plain file sits where the photo folder's parent should be, so mkdirs fails and
        // PhotoFolder reports no directory.
        assertTrue(folder.getParentFile().createNewFile());
        capture();
        assertFalse(folder.exists());
        // No "filename:" log means the page stopped at the folder check.
        assertFalse(logged("filename:"));
    }

    @Test
    public void unwritableFileIsToldToTheUser() throws Exception {
        // The photo paths of the next 10 s are folders
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd__HH-mm-ss", Locale.getDefault());
        long now = System.currentTimeMillis();
        // One folder for each of the next 10 seconds, so whatever second the capture is stamped
        // with, its target path is a directory and the write fails.
        for (int s = 0; s < 10; s++) new File(folder, "photo_" + format.format(new Date(now + s * 1000L)) + ".jpg").mkdirs();
        capture();
        assertTrue(logged("Error capturing image"));
        // The toast comes from CameraTask's failure branch, which appends the file name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Capture failed: photo_"));
    }

    @Test
    public void longClickAlternatesTheLens() {
        for (int lens : new int[]{0, 1}) {
            activity.findViewById(R.id.button_capture).performLongClick();
            idle();
            // After the first long click lensFacing is 2 and the camera reports 0 (front); after
            // the second, lensFacing is 1 and the camera reports 1 (back).
            assertEquals(2 - lens, page.lensFacing);
            assertEquals(lens, page.camera.getCameraInfo().getLensFacing());
        }
    }

    @Test
    public void pictureInPictureUsesTheDisplayRatioAndHidesTheControls() {
        shadowOf(activity).clickMenuItem(R.id.action_pip);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        assertTrue(activity.isInPictureInPictureMode());
        assertEquals(new Rational(size.x, size.y), Pip.params.getAspectRatio());

        for (boolean pip : new boolean[]{true, false}) {
            activity.onPictureInPictureModeChanged(pip, new Configuration());
            // INVISIBLE hides the controls during picture-in-picture and keeps their layout space;
            // VISIBLE returns when the mode ends.
            int shown = pip ? View.INVISIBLE : View.VISIBLE;
            assertEquals(shown, page.captureButton.getVisibility());
            assertEquals(shown, page.infoText.getVisibility());
        }
    }

    @Test
    public void menuShowsInstructionsAndAbout() {
        shadowOf(activity).clickMenuItem(R.id.action_instructions);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Tap Capture"));

        shadowOf(activity).clickMenuItem(R.id.action_about);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        // Layout: a newline, name and version, two spaces, the mode, a blank line, then the
        // application id and "vc" plus the version code.
        assertTrue(shadowOf(about).getMessage().toString().startsWith("\nCamSnap 1.0  debug\n\ncom.andwaves.camsnap vc1\n"));
        // Cancel reaches the listener that logs "dialog cancelled"; idle runs anything it posted.
        about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(logged("dialog cancelled"));
    }

    @Test
    public void permissionResultRerunsSetupOnlyForRequest56() {
        Object before = CameraFragment.appInfo;
        // Nulling the camera means a non-null camera afterwards proves that setup ran again.
        page.camera = null;
        // The permission and grant arrays are empty, so only the request code decides whether
        // setup reruns.
        activity.onRequestPermissionsResult(56, new String[0], new int[0]);
        idle();
        assertTrue(before != CameraFragment.appInfo && page.camera.getCameraInfo().getLensFacing() == 1);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Any other code shows the warning toast right away, with no idle needed.
        activity.onRequestPermissionsResult(7, new String[0], new int[0]);
        assertEquals("Permissions not granted. Some features may not work.", ShadowToast.getTextOfLatestToast());
    }
}
