/*
 * Builds the activity once and prints the start screen. Then, for each id in the clicks property,
 * it clicks the view with that id if one is on screen, or otherwise fires the id as an options
 * menu item. After each click it drains the main looper and prints the screen again through show
 * and print. With no property set, only the start screen is printed.
 */
package com.andwaves.camsnap;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (left out of the test run): opens MainActivity as a user does, clicks the
 * views or menu items named in -Dclicks (ids, comma-separated, e.g. eula_accept,action_about)
 * and prints the title, each visible view's id and text, and an open dialog after every step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(activity, "start");
        for (String id : System.getProperty("clicks", "").split(",")) {
            // An unset property splits into one empty string, and a leading or doubled comma also
            // gives empty entries; all of these are skipped.
            if (id.isEmpty()) continue;
            int viewId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            if (activity.findViewById(viewId) != null) {
                activity.findViewById(viewId).performClick();
            } else {
                // An id not found among the views on screen, such as a menu action, is fired
                // through the shadow as an options item instead.
                shadowOf(activity).clickMenuItem(viewId);
            }
            // Draining the looper lets work posted by the click finish before the screen is
            // printed, such as a fragment change or a dialog.
            shadowOf(Looper.getMainLooper()).idle();
            show(activity, "after clicking " + id);
        }
    }

    private static void show(MainActivity activity, String step) {
        System.out.println("== " + step + (activity.isFinishing() ? " (activity finished)" : "")
                + "\ntitle: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        // The latest dialog may already be dismissed, so it is printed only while it is showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree, so the children
        // of a hidden container never print.
        if (view.getVisibility() != View.VISIBLE) return;
        // A view without an id prints nothing itself but is still walked for its children;
        // resources are needed to turn the id into its entry name.
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            String name = view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
            System.out.println("  " + name + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
