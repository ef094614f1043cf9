// Stand-in for the QQ connect SDK's entry (com.tencent.tauth.Tencent): only the privacy-permission flag is set.
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
