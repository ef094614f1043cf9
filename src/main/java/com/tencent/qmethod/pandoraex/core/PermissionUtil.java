/*
 * Answers whether the app holds one runtime permission or every permission in a list, returning
 * false instead of throwing when the check itself fails.
 */
package com.tencent.qmethod.pandoraex.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {

    private static final Object permissionLock = new Object();

    /**
     * 检测是否有权限
     */
    public static boolean checkPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        boolean result = false;
        // On API 23 and above the context's own check is used; older releases ask the
        // PackageManager about this package, serialized on a shared lock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } catch (Throwable e) {
                LogHelper.e("PermissionUtil", "CheckSelfPermission is excepiton", e);
            }
        } else {
            synchronized (permissionLock) {
                try {
                    result = context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                } catch (Exception e) {
                    LogHelper.e("PermissionUtil", "CheckSelfPermission is excepiton", e);
                }
            }
        }
        return result;
    }

    /**
     * 检测是否有全部权限
     */
    public static boolean checkPermission(Context context, String[] permissionList) {
        // Starting at true makes an empty list report granted, and &= does not short-circuit, so
        // every permission is still checked after one fails; for [granted, denied, granted] the
        // result goes true, false, false.
        boolean result = true;
        for (String permission : permissionList) {
            result &= checkPermission(context, permission);
        }
        return result;
    }

}
