/*
 * Drives MainActivity through its licence gate. A first start shows the licence text with Accept
 * and Decline and attaches no fragments. Accepting stores a flag in the preferences, attaches the
 * camera fragment and asks for the camera permission. Declining empties the preferences, deletes
 * their file and finishes the activity. Each test gets a fresh activity from start(), which also
 * drains the main looper so that posted work has run before the assertions.
 */
package com.andwaves.camsnap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import app.capture.CameraFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application context, used to read and seed the same preferences the activity keeps.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs what setup posted, so the assertions see the settled screen
        // rather than a half-built one.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsTheLicenceUntilAccepted() {
        MainActivity activity = start();
        assertTrue(((TextView) activity.findViewById(R.id.eula_text)).getText().toString().startsWith("Licence"));
        assertEquals("Accept", ((TextView) activity.findViewById(R.id.eula_accept)).getText().toString());
        assertEquals("Decline", ((TextView) activity.findViewById(R.id.eula_decline)).getText().toString());
        // No fragment is attached while the licence is still waiting for an answer.
        assertTrue(activity.fragments.isEmpty());
    }

    @Test
    public void acceptOpensTheCameraPageAndAsksForTheCamera() {
        MainActivity activity = start();
        activity.findViewById(R.id.eula_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Accepting must store the acceptance under EULA_ACCEPT_KEY; the second start below
        // depends on this stored flag.
        assertTrue(Utils.getPreferences(context).getBoolean("EULA_ACCEPT_KEY", false));
        assertTrue(activity.fragments.get(0) instanceof CameraFragment);
        assertNotNull(activity.findViewById(R.id.button_capture));
        // The permission request must carry request code 56, and the shadow keeps only the last
        // request made.
        assertEquals(56, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A later start, with the camera granted, goes straight to the camera page.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        // The stored acceptance together with the granted permission should skip both the licence
        // and the permission request.
        MainActivity again = start();
        assertNull(again.findViewById(R.id.eula_accept));
        assertNotNull(again.findViewById(R.id.button_capture));
        // A null last request shows that a permission already granted is not asked for again.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void declineClearsAndDeletesThePreferencesAndFinishes() {
        // Writing an unrelated key forces the preferences file onto disk, so the test can show
        // that decline deletes the file and does not only empty it.
        Utils.getPreferences(context).edit().putString("other", "value").commit();
        File prefsFile = new File(context.getFilesDir().getParent(), "shared_prefs/PREFS_FILE.xml");
        // Confirms that this path is where the preferences live before the decline.
        assertTrue(prefsFile.exists());
        MainActivity activity = start();
        activity.findViewById(R.id.eula_decline).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(prefsFile.exists());
        // Reading again must find no keys, so neither the in-memory preferences nor the file may
        // survive the decline.
        assertTrue(Utils.getPreferences(context).getAll().isEmpty());
    }
}
