/*
 * Keeps process-wide ad settings in static fields that any caller reads and overwrites through
 * paired static getters and setters; the class is never instantiated for this. The last setter
 * call wins for every reader, and a value changes only when its setter is called again.
 */
package sdk.splash;

/**
 * Global attributes
 */

public final class AdGlobals {

    /**
     * The string fields start as empty strings, so each getter returns "" rather than null until
     * its setter runs; the setters store whatever they receive, including null.
     */
    private static String ipAddress = "";
    private static String tid = "";
    private static String appName = "";
    private static String localFilePath = "";
    private static String localAssetPath = "";
    //adinfo
    private static String adInfo = "";

    /**
     * The three debug flags start false, as any unset static boolean does, until their setters
     * change them.
     */
    private static boolean isDebugMode;
    private static boolean isDebugJs;
    private static boolean isDebugTemplate;


    public static String getAdInfo() {
        return adInfo;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getIpAddress() {
        return ipAddress;
    }

    public static String getLocalAssetPath() {
        return localAssetPath;
    }

    public static String getLocalFilePath() {
        return localFilePath;
    }

    public static String getTid() {
        return tid;
    }

    public static boolean isIsDebugJs() {
        return isDebugJs;
    }

    public static boolean isIsDebugMode() {
        return isDebugMode;
    }

    public static boolean isIsDebugTemplate() {
        return isDebugTemplate;
    }

    public static void setAdInfo(String adInfo) {
        AdGlobals.adInfo = adInfo;
    }

    public static void setAppName(String appName) {
        AdGlobals.appName = appName;
    }

    public static void setIpAddress(String ipAddress) {
        AdGlobals.ipAddress = ipAddress;
    }

    public static void setIsDebugJs(boolean isDebugJs) {
        AdGlobals.isDebugJs = isDebugJs;
    }

    public static void setIsDebugMode(boolean isDebugMode) {
        AdGlobals.isDebugMode = isDebugMode;
    }

    public static void setIsDebugTemplate(boolean isDebugTemplate) {
        AdGlobals.isDebugTemplate = isDebugTemplate;
    }

    public static void setLocalAssetPath(String assetPath) {
        AdGlobals.localAssetPath = assetPath;
    }

    public static void setLocalFilePath(String filePath) {
        AdGlobals.localFilePath = filePath;
    }

    public static void setTid(String tid) {
        AdGlobals.tid = tid;
    }

}
