package app.config;

/*
Enum for app metadata keys.

Values: TAGNAME, APPNAME, FRGNAME, PKGNAME, APPLIID, DIRNAME, INSNAME, PRFNAME, VERNAME, VERCODE, APPMODE.
 */
public enum AppInfoKey
{
    /**
     * AppConfig.getValue returns one String field for each of these constants.
     */
    TAGNAME,
    APPNAME,
    FRGNAME,
    PKGNAME,
    APPLIID,
    DIRNAME,
    INSNAME,
    PRFNAME,
    VERNAME,
    VERCODE,
    APPMODE
}
