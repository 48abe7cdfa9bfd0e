/*
 * Static helpers shared across the app. The central one is log: it chooses a priority from
 * PRIORITIES by level and builds a tag from the caller's stack frame. The two public flags are
 * global state that every log call reads, and loadText reports its own failures through log.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import app.config.CancelDialogListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Logging, preferences, assets, dialogs and small helpers shared by the app.
 */
public final class Utils {
    /** Levels 1 to 5 map to these log priorities; 4 and 5 are shown only when enabled. */
    private static final int[] PRIORITIES = {Log.INFO, Log.INFO, Log.WARN, Log.ERROR, Log.DEBUG, Log.VERBOSE};

    /**
     * Both start false. Constructing AppConfig in debug mode turns both on, as AppConfigTest
     * shows.
     */
    public static boolean verboseEnabled = false;
    public static boolean debugEnabled = false;

    private Utils() {}

    /**
     * Logs msg tagged with the caller's class and method, taken from stack[1] of the caller's
     * Thread.currentThread().getStackTrace().
     */
    public static void log(int level, StackTraceElement[] stack, String msg) {
        // level indexes PRIORITIES directly, so 0 also logs at INFO and any value outside 0 to 5
        // throws ArrayIndexOutOfBoundsException.
        if ((level == 4 && !debugEnabled) || (level == 5 && !verboseEnabled)) return;
        // In a getStackTrace array, element 1 is normally the method that built it, so callers
        // pass a fresh trace from their own method. A one-element array falls back to element 0.
        StackTraceElement caller = stack[stack.length > 1 ? 1 : 0];
        String className = caller.getClassName();
        // Class app.capture.CameraFragment with method bindCamera gives the tag
        // CameraFragment.bindCamera. A class name without a dot is kept whole, because lastIndexOf
        // returns -1.
        String tag = className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName();
        Log.println(PRIORITIES[level], tag, msg);
    }

    public static String join(String separator, String... parts) {
        return String.join(separator, parts);
    }

    /** The app's own preferences file, "PREFS_FILE". */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("PREFS_FILE", Context.MODE_PRIVATE);
    }

    /** The text of an asset, or an empty string when it can't be read. */
    public static String loadText(Activity activity, String assetName) {
        try (InputStream in = activity.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // Level 2 logs at WARN, and this stack makes the tag Utils.loadText. Callers can't
            // tell an unreadable asset from an empty one.
            log(2, Thread.currentThread().getStackTrace(), "Cannot read " + assetName + ": " + e.getMessage());
            return "";
        }
    }

    /** An alert with the title, the text and the link title; OK is ignored, Cancel is logged. */
    public static void showDialog(String text, String title, String linkTitle, ViewGroup root, Activity activity) {
        // The message is text, a blank line, then linkTitle as plain text.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text + "\n\n" + linkTitle)
                .setPositiveButton(android.R.string.ok, new CancelDialogListener(0))
                .setNegativeButton(android.R.string.cancel, new CancelDialogListener(1))
                .show();
    }

    public static x.a_2 mainThreadExecutor() {
        // Each call wraps a new Handler bound to the main looper.
        return new x.a_2(new Handler(Looper.getMainLooper()));
    }

    /** Joins the arrays in order; a null part adds nothing. */
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            // Null parts are skipped: concat({1}, null, {2, 3}) gives {1, 2, 3}, and concat()
            // gives an empty array.
            if (part != null) out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
