/*
 * Builds the photo folder and target file under a base directory and returns both in a g_2, with a
 * flag that tells callers whether saving can go ahead.
 */
package app.capture;

import androidx.activity.result.g_2;

import java.io.File;

/** The program's own photo path helper. */
public final class PhotoFolder {
    /**
     * Makes base/dirName. F tells whether that folder exists now, G is the folder and H the file
     * fileName in it.
     */
    public static g_2 create(File base, String dirName, String fileName) {
        File folder = new File(base, dirName);
        // mkdirs returns false when the folder already exists, so its result is not used and
        // isDirectory below decides.
        folder.mkdirs();
        g_2 res = new g_2();
        res.F = folder.isDirectory();
        res.G = folder;
        res.H = new File(folder, fileName);
        return res;
    }
}
