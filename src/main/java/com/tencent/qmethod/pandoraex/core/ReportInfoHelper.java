/*
 * Keeps a concurrent map of extra key/value strings for reports and publishes it as a JSONObject.
 * Each successful add or remove builds a fresh JSONObject from the map and swaps it into
 * sImmutableJson, so an object already returned by getReportJsonInfo is not changed by later
 * updates. For example, add("a","1") then add("b","2") yields {"a":"1","b":"2"}, and a following
 * remove("a") yields {"b":"2"}.
 */
package com.tencent.qmethod.pandoraex.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * pandoraEx辅助上报类
 */
public class ReportInfoHelper {

    public static final String EXT_KEY_API_CALL = "_ForApi";
    public static final String EXT_KEY_REPORT_EXTRA = "_ForReport";

    /**
     * 存放上报所需额外的信息
     */
    private static final ConcurrentHashMap<String, String> extraInfoMap = new ConcurrentHashMap<>();

    public static final JSONObject EMPTY_JSON = new JSONObject();

    /**
     * 存放一个不可变的JSON。
     */
    public static JSONObject sImmutableJson = EMPTY_JSON;

    /**
     * 添加自定义id信息
     */
    public static void add(String key, String value) {
        // Null keys or values are ignored; an existing key has its value replaced before the
        // rebuild.
        if (key != null && value != null) {
            extraInfoMap.put(key, value);
            updateReportJsonInfo();
        }
    }

    /**
     * 获取上报json数据
     */
    public static JSONObject getReportJsonInfo() {
        return sImmutableJson;
    }

    /**
     * 移除ID附加信息
     */
    public static boolean remove(String key) {
        boolean result = false;
        if (key != null && extraInfoMap.remove(key) != null) {
            result = true;
        }
        // Removing an absent key skips the rebuild and keeps the current snapshot.
        if (result) {
            updateReportJsonInfo();
        }
        return result;
    }

    /**
     * 根据额外信息重新生成上报json数据
     */
    public static void updateReportJsonInfo() {
        try {
            JSONObject json = new JSONObject();
            for(Map.Entry<String, String> entry : extraInfoMap.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            sImmutableJson = json;
        } catch (JSONException | NullPointerException | IllegalArgumentException e) {
            LogHelper.d("PandoraExReportInfoHelper", "getReportJsonInfo error", e);
            // On failure the published JSON falls back to the shared empty object rather than a
            // partly filled one.
            sImmutableJson = EMPTY_JSON;
        }
    }
}
