/*
 * Checks AppConfig against the Robolectric application. The tests cover every AppInfoKey value,
 * DIRNAME under an older SDK, and that toSnapshot copies twelve fields into a Model by identity.
 * Building an AppConfig also turns on both Utils logging flags. The SDK test changes a static
 * field and restores it in finally.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Build;

import com.andwaves.camsnap.MainActivity;

import model.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    @Test
    public void getValueAnswersEveryKeyFromTheManifest() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(MainActivity.class, "CamSnap", "CamSnap", context);
        // The Java package of the Application class, which the expected PKGNAME value and the
        // start of DIRNAME use.
        String pkg = context.getClass().getPackageName();
        // Indexed by ordinal, so this array must follow AppInfoKey's declaration order; adding or
        // reordering a key means editing it too.
        String[] expected = {"TAG-MainActivity", "CamSnap", "CamSnap", pkg, "com.andwaves.camsnap",
                pkg + "/CamSnap", "INSTRUCTIONS_CamSnap.txt", "PREFS_CamSnap", "1.0", "1", "debug"};
        for (AppInfoKey key : AppInfoKey.values()) {
            // Using key.name() as the message makes a failure name the key.
            assertEquals(key.name(), expected[key.ordinal()], config.getValue(key));
        }
        assertTrue(Utils.debugEnabled && Utils.verboseEnabled);
    }

    @Test
    public void belowAndroid12TheDirectoryStartsWithThePackage() {
        Context context = RuntimeEnvironment.getApplication();
        int sdk = Build.VERSION.SDK_INT;
        // R is API 30, below Android 12 (S, API 31). The real value is restored in finally so
        // other tests see it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            AppConfig config = new AppConfig(MainActivity.class, "CamSnap", "CamSnap", context);
            assertEquals(context.getClass().getPackageName() + "/CamSnap", config.getValue(AppInfoKey.DIRNAME));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void snapshotCopiesThePlaceholderFieldsInOrder() {
        AppConfig config = new AppConfig();
        Model model = config.toSnapshot();
        Object[] copied = {model.firstPart, model.secondPart, model.thirdPart, model.fourthPart,
                model.firstSize, model.secondSize, model.thirdSize, model.fourthSize,
                model.firstEdge, model.secondEdge, model.thirdEdge, model.fourthEdge};
        Object[] fields = {config.tagName, config.frgName, config.appName, config.pkgName,
                config.appId, config.dirName, config.insName, config.prfName,
                config.verName, config.verCode, config.appMode, config.settings};
        // assertSame checks identity: each Model field holds the very object from the matching
        // AppConfig field, in order.
        for (int i = 0; i < fields.length; i++) assertSame(fields[i], copied[i]);
        try {
            // On an AppConfig built with the no-argument constructor, getValue throws
            // ClassCastException, which the test expects.
            config.getValue(AppInfoKey.APPNAME);
            fail();
        } catch (ClassCastException expectedForPlaceholders) {
        }
    }
}
