/*
 * Reads and writes Android SharedPreferences through the application context from
 * AppContextHolder, opening each preference file in mode 0 (private). The two-argument getters and
 * setters, plus getString, putString and remove, all target one fixed default file, and the int
 * and long ones delegate to three-argument overloads that take a file name. putAllSync instead
 * writes a whole map into the SP_AD_STATUS file via putTypedValue. Every method checks for a null
 * context first and then does nothing or returns the caller's default.
 */
package com.tencent.ams.fusion.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

import context.AppContextHolder;

public class SharedPrefHelper {

    public static final String SP_AD_STATUS = "com.tencent.ams.sp.ad_status";
    public static final String SP_KEY_LAST_UPDATE_TIME = "com.tencent.ams.sp.key.last_update_time";

    /**
     * Picks the editor call from the value's runtime type, so the stored type follows the boxed
     * value. For example, 5 goes through putInt and 5L through putLong. A null value or an
     * unlisted type such as Double matches no branch, so the key is neither written nor removed.
     * Empty or null keys are skipped before any type check.
     */
    private static void putTypedValue(SharedPreferences.Editor e, String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else if (value instanceof Set<?>) {
            e.putStringSet(key, (Set) value);
        } else if (value instanceof String) {
            e.putString(key, String.valueOf(value));
        }
    }

    /**
     * Empties every key in the named file; apply() writes it to disk asynchronously. A null or
     * empty file name is ignored rather than opening a file with that name.
     */
    public static void clear(String sp) {
        if (AppContextHolder.getInstance().getAppContext() == null || TextUtils.isEmpty(sp)) {
            return;
        }
        AppContextHolder.getInstance().getAppContext().getSharedPreferences(sp, 0).edit().clear().apply();
    }

    /**
     * Shorthand for the default file; the value comes from the three-argument overload, which
     * keeps its empty-name and null-context fallbacks.
     */
    public static int getInt(String name, int defaultValue) {
        return getInt("com.qq.e.sdkconfig", name, defaultValue);
    }

    public static long getLong(String name, long defaultValue) {
        return getLong("com.qq.e.sdkconfig", name, defaultValue);
    }

    public static String getString(String name, String defaultValue) {
        if (AppContextHolder.getInstance().getAppContext() == null) {
            return defaultValue;
        }
        return AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences("com.qq.e.sdkconfig", 0).getString(name, defaultValue);
    }

    /**
     * All entries are staged on one editor and written together by a single commit(). Unlike the
     * apply() calls elsewhere, this blocks the calling thread until the write finishes. Entries
     * rejected by putTypedValue are dropped quietly while the rest are still saved.
     */
    public static void putAllSync(Map<String, ?> values) {
        if (AppContextHolder.getInstance().getAppContext() == null || values == null) {
            return;
        }
        SharedPreferences.Editor sp = AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences(SharedPrefHelper.SP_AD_STATUS, 0).edit();
        Set<? extends Map.Entry<String, ?>> entrySet = values.entrySet();
        for (Map.Entry<String, ?> entry : entrySet) {
            putTypedValue(sp, entry.getKey(), entry.getValue());
        }
        sp.commit();
    }

    public static void putInt(String name, int value) {
        putInt("com.qq.e.sdkconfig", name, value);
    }

    public static void putLong(String name, long value) {
        putLong("com.qq.e.sdkconfig", name, value);
    }

    public static void putString(String name, String value) {
        if (AppContextHolder.getInstance().getAppContext() == null) {
            return;
        }
        SharedPreferences.Editor edit = AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences("com.qq.e.sdkconfig", 0).edit();
        edit.putString(name, value);
        edit.apply();
    }

    /**
     * Unlike the int and long setters, this and putString check only the context, so the key is
     * passed to the editor unchecked.
     */
    public static void remove(String key) {
        if (AppContextHolder.getInstance().getAppContext() == null) {
            return;
        }
        SharedPreferences.Editor edit = AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences("com.qq.e.sdkconfig", 0).edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * Falls back to defaultValue both when the context is missing and when the file name is empty.
     * A caller therefore cannot tell that case apart from a key that is simply absent.
     */
    public static int getInt(String share, String name, int defaultValue) {
        if (AppContextHolder.getInstance().getAppContext() == null || TextUtils.isEmpty(share)) {
            return defaultValue;
        }
        return AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences(share, 0).getInt(name, defaultValue);
    }

    public static long getLong(String share, String name, long defaultValue) {
        if (AppContextHolder.getInstance().getAppContext() == null || TextUtils.isEmpty(share)) {
            return defaultValue;
        }
        return AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences(share, 0).getLong(name, defaultValue);
    }

    /**
     * apply() makes the new value visible to later reads in this process at once and writes it to
     * disk in the background.
     */
    public static void putInt(String share, String name, int value) {
        if (AppContextHolder.getInstance().getAppContext() == null || TextUtils.isEmpty(share)) {
            return;
        }
        SharedPreferences.Editor edit = AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences(share, 0).edit();
        edit.putInt(name, value);
        edit.apply();
    }

    public static void putLong(String share, String name, long value) {
        if (AppContextHolder.getInstance().getAppContext() == null || TextUtils.isEmpty(share)) {
            return;
        }
        SharedPreferences.Editor edit = AppContextHolder.getInstance().getAppContext()
                .getSharedPreferences(share, 0).edit();
        edit.putLong(name, value);
        edit.apply();
    }

}
