/*
 * Stores app metadata (names, derived paths, version and build mode) in Object-typed fields, read
 * either as Strings through getValue or as model parts through toSnapshot. The Context constructor
 * gets the Strings from the PackageManager and the caller's names, sets the static Utils debug
 * flags from the debuggable bit, and logs the result. The directory, instructions and prefs names
 * are derived from the fragment and app names. The int constructor leaves every field null, which
 * neither reader rejects: each cast passes and nulls come back.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.andwaves.camsnap.R;

import factory.EdgeFactory;

import model.AlternatePart;
import model.DefaultPart;
import model.Edge;
import model.FixedSize;
import model.Model;
import model.Size;

import part.Part;

import util.Utils;

/*
App metadata: names, paths, version and build mode.
 */
@SuppressWarnings("ALL")
public final class AppConfig
{
    /**
     * Object-typed so one field can carry a String for getValue or a Part, Size or Edge for
     * toSnapshot; each reader casts to the type it expects.
     */
    public Object tagName;

    public Object frgName;
    public Object appName;
    public Object pkgName;
    public Object appId;
    public Object dirName;
    public Object insName;
    public Object prfName;
    public Object verName;
    public Object verCode;
    public Object appMode;

    /**
     * Only the no-arg constructor sets this; the Context and int constructors leave it null. No
     * AppInfoKey covers it, so only toSnapshot reads it.
     */
    public Edge settings;

    /**
     * Fills every field with non-String objects, so toSnapshot can cast them, while getValue's
     * String casts throw ClassCastException on such an instance.
     */
    public AppConfig()
    {
        this.tagName = new DefaultPart();
        this.frgName = new DefaultPart();
        this.appName = new DefaultPart();
        this.pkgName = new DefaultPart();

        this.appId = new FixedSize(0.0F);
        this.dirName = new FixedSize(0.0F);
        this.insName = new FixedSize(0.0F);
        this.prfName = new FixedSize(0.0F);

        this.verName = EdgeFactory.createDefault();
        this.verCode = EdgeFactory.createDefault();
        this.appMode = EdgeFactory.createDefault();

        this.settings = EdgeFactory.createDefault();
    }

    @SuppressWarnings("ConstantConditions")
    public AppConfig(Class host, String frgNmm, String appNmm, Context context_)
    {
        Context context = context_;
        PackageManager pm = context.getPackageManager();

        // The application id is read first because both PackageManager lookups below use it as
        // their key.
        this.appId = context.getPackageName();

        //debug or release mode
        try
        {
            // If this lookup throws NameNotFoundException, appMode stays null and the Utils flags
            // keep whatever values they already had.
            ApplicationInfo ai = pm.getApplicationInfo((String) this.appId, 0);
            int flags = ai.flags;

            if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            {
                this.appMode = context.getString(R.string.debug);
                // These Utils flags are static, so the most recently constructed Context-built
                // instance decides verbose and debug logging for every caller.
                Utils.verboseEnabled = true;
                Utils.debugEnabled = true;
            } else
            {
                this.appMode = context.getString(R.string.Release);
                Utils.verboseEnabled = false;
                Utils.debugEnabled = false;
            }
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        //version
        try
        {
            PackageInfo pi = pm.getPackageInfo((String) this.appId, 0);
            // If this lookup fails, verName and verCode stay null, and msg2 prints them as the
            // text null, since concatenating a null String yields that.
            this.verName = pi.versionName;
            // versionCode is an int, turned into text so getValue can cast it to String; for
            // example, 42 becomes "42".
            this.verCode = String.valueOf(pi.versionCode);
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        // Example: a host class named CameraFragment gives "TAG-CameraFragment".
        this.tagName = "TAG" + "-" + host.getSimpleName();
        this.frgName = frgNmm;
        this.appName = appNmm;

        // Class.getPackageName exists from Android S; older versions read it from getPackage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            // This is the package of the Context's runtime class, which can differ from appId.
            this.pkgName = context.getClass().getPackageName().toString();
        } else
        {
            this.pkgName = context.getClass().getPackage().getName();
        }

        // Example: pkgName "a.b" and frgName "Cam" give dirName "a.b/Cam" and insName
        // "INSTRUCTIONS_Cam.txt"; appName "Snap" gives prfName "PREFS_Snap".
        this.dirName = (String) this.pkgName + "/" + (String) this.frgName;
        this.insName = "INSTRUCTIONS" + "_" + (String) this.frgName + ".txt";
        this.prfName = "PREFS" + "_" + (String) this.appName;

        String[] flds =
                {(String) this.tagName, (String) this.appName, (String) this.frgName, (String) this.pkgName,
                        (String) this.appId, (String) this.dirName, (String) this.insName, (String) this.prfName};
        // msg1 carries the eight name fields at level 2; msg2 adds version and mode, one per line,
        // at level 5.
        String msg1 = Utils.join(", ", flds);
        Utils.log(2,Thread.currentThread().getStackTrace(),msg1);

        String msg2 = Utils.join(" ",
                "\nm_tagname = " + (String) this.tagName,
                "\nm_frgname = " + (String) this.frgName,
                "\nm_appname = " + (String) this.appName,
                "\nm_pkgname = " + (String) this.pkgName,
                "\nm_appliid = " + (String) this.appId,
                "\nm_dirname = " + (String) this.dirName,
                "\nm_insname = " + (String) this.insName,
                "\nm_prfname = " + (String) this.prfName,
                "\nm_vername = " + (String) this.verName,
                "\nm_vercode = " + (String) this.verCode,
                "\nm_appmode = " + (String) this.appMode);
        Utils.log(5,Thread.currentThread().getStackTrace(),msg2);
    }

    /**
     * Leaves every field null, so getValue returns null for any key and toSnapshot copies nulls
     * into the Model.
     */
    public AppConfig(int i) {}

    /**
     * Changes nothing: each branch only asks prop for its class, and a prop of any other type is
     * left untouched.
     */
    public static void touch(Part prop)
    {
        if (prop instanceof DefaultPart)
        {
            ((DefaultPart) prop).getClass();
            return;
        }
        if (prop instanceof AlternatePart) ((AlternatePart) prop).getClass();
    }

    /**
     * On a Context-built instance the first cast, tagName to Part, throws ClassCastException
     * because that field holds a String. settings is copied without a cast.
     */
    public final Model toSnapshot()
    {
        Model np = new Model(0);
        np.firstPart = (Part) this.tagName;
        np.secondPart = (Part) this.frgName;
        np.thirdPart = (Part) this.appName;
        np.fourthPart = (Part) this.pkgName;
        np.firstSize = (Size) this.appId;
        np.secondSize = (Size) this.dirName;
        np.thirdSize = (Size) this.insName;
        np.fourthSize = (Size) this.prfName;
        np.firstEdge = (Edge) this.verName;
        np.secondEdge = (Edge) this.verCode;
        np.thirdEdge = (Edge) this.appMode;
        np.fourthEdge = this.settings;

        return np;
    }

    /**
     * All eleven AppInfoKey constants have a case, so no constant reaches the final null return; a
     * null key throws NullPointerException at the switch.
     */
    public final String getValue(AppInfoKey k)
    {
        switch (k)
        {
            case TAGNAME -> { 
                return (String) this.tagName;
            }
            case APPNAME -> { 
                return (String) this.appName;
            }
            case FRGNAME -> { 
                return (String) this.frgName;
            }
            case PKGNAME -> { 
                return (String) this.pkgName;
            }
            case APPLIID -> { 
                return (String) this.appId;
            }
            case DIRNAME -> { 
                return (String) this.dirName;
            }
            case INSNAME -> { 
                return (String) this.insName;
            }
            case PRFNAME -> { 
                return (String) this.prfName;
            }
            case VERNAME -> { 
                return (String) this.verName;
            }
            case VERCODE -> { 
                return (String) this.verCode;
            }
            case APPMODE -> { 
                return (String) this.appMode;
            }
        }
        return null;
    }
}
