// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): one Platform per known platform name, bound to the
// package of the platform's app; the developer info the app registers is kept. The platforms' apps count as installed
// (the stand-in answers as each app whose user agrees); a test may set them missing by code (setClientsInstalled).
package cn.sharesdk.framework;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, String> CLIENT_PACKAGES = new HashMap<>();
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> devInfo = new HashMap<>();
    private static volatile boolean clientsInstalled = true;

    /** Whether the platforms' apps count as installed on the device: true unless a test sets them missing. */
    public static void setClientsInstalled(boolean installed) {
        clientsInstalled = installed;
    }

    static boolean clientsInstalled() {
        return clientsInstalled;
    }

    /** The app id (or app key) that the app registered for that platform, "" before it registers one. */
    static synchronized String appId(String name) {
        HashMap<String, Object> info = devInfo.get(name);
        Object id = info == null ? null : info.containsKey("AppId") ? info.get("AppId") : info.get("AppKey");
        return id == null ? "" : id.toString();
    }

    static {
        CLIENT_PACKAGES.put("Wechat", "com.tencent.mm");
        CLIENT_PACKAGES.put("WechatMoments", "com.tencent.mm");
        CLIENT_PACKAGES.put("QQ", "com.tencent.mobileqq");
        CLIENT_PACKAGES.put("SinaWeibo", "com.sina.weibo");
    }

    /** The platform of that name, or null for a name that ShareSDK does not know. */
    public static synchronized Platform getPlatform(String name) {
        if (name == null || !CLIENT_PACKAGES.containsKey(name)) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(MobSDK.getContext(), name, CLIENT_PACKAGES.get(name));
            platforms.put(name, platform);
        }
        return platform;
    }

    public static synchronized void setPlatformDevInfo(String name, HashMap<String, Object> info) {
        devInfo.put(name, info);
    }
}
