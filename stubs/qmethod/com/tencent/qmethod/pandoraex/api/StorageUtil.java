// Stand-in for the privacy monitor's key-value store (com.tencent.qmethod.pandoraex.api.StorageUtil): values live in
// one SharedPreferences file with a memory copy; other objects are kept as JSON.
package com.tencent.qmethod.pandoraex.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

public class StorageUtil {
    private static final String PREFS_NAME = "pandoraex_storage";
    private static final Gson gson = new Gson();
    private static final ConcurrentHashMap<String, Object> memory = new ConcurrentHashMap<>();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean save(Context context, String key, Object value) {
        if (context == null || key == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
            memory.remove(key);
        } else {
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, gson.toJson(value));
            }
            memory.put(key, value);
        }
        return editor.commit();
    }

    /** Saves the value, giving false instead of an exception when it can't be stored. */
    public static boolean saveSafely(Context context, String key, Object value, Class<?> type) {
        try {
            return save(context, key, value);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean contain(Context context, String key) {
        return context != null && key != null && (memory.containsKey(key) || prefs(context).contains(key));
    }

    public static String getString(Context context, String key) {
        Object value = getSafely(context, key, String.class);
        return value instanceof String ? (String) value : null;
    }

    public static Long getLong(Context context, String key) {
        Object value = getSafely(context, key, Long.class);
        return value instanceof Long ? (Long) value : 0L;
    }

    /** The stored value read as the given type, or null when it is missing or of another type. */
    public static Object getSafely(Context context, String key, Class<?> type) {
        if (context == null || key == null || type == null) {
            return null;
        }
        Object cached = memory.get(key);
        if (type.isInstance(cached)) {
            return cached;
        }
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(key)) {
            return null;
        }
        Object value = prefs.getAll().get(key);
        if (!type.isInstance(value)) {
            if (!(value instanceof String)) {
                return null;
            }
            try {
                value = gson.fromJson((String) value, type);
            } catch (RuntimeException e) {
                return null;
            }
        }
        if (value != null) {
            memory.put(key, value);
        }
        return value;
    }

    public static void remove(Context context, String key) {
        memory.remove(key);
        if (context != null) {
            prefs(context).edit().remove(key).commit();
        }
    }

    public static void clear(Context context) {
        memory.clear();
        if (context != null) {
            prefs(context).edit().clear().commit();
        }
    }

    public static void clearMemoryCache() {
        memory.clear();
    }
}
