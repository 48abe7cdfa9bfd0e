package com.andwaves.camsnap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (left out of the test run): opens MainActivity as a user does, clicks the
 * views named in -Dclicks (ids, comma-separated, e.g. eula_accept,button_capture) and prints
 * the title and each visible view's id and text after every step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(activity, "start");
        for (String id : System.getProperty("clicks", "").split(",")) {
            if (id.isEmpty()) continue;
            activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            show(activity, "after clicking " + id);
        }
    }

    private static void show(MainActivity activity, String step) {
        System.out.println("== " + step + (activity.isFinishing() ? " (activity finished)" : "")
                + "\ntitle: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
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
