/*
 * Records tags with a time each and reports, as one "|"-separated string, the tags whose recorded
 * time is at or before a given time.
 */
package com.tencent.qmethod.pandoraex.core;

import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TagHelper {

    public static final String PARAM_KEY = "ShiplyKey";
    private static final ConcurrentHashMap<String, Long> tagMap = new ConcurrentHashMap<>();

    /**
     * With x at 100 and y at 200, time 150 gives "x" and time 250 gives "x|y" or "y|x", since map
     * iteration order is unspecified; no match gives an empty string.
     */
    static synchronized String getTagsUpTo(long time) {
        StringBuilder sb = null;
        int count = 0;
        Set<String> tagSet = ((AbstractMap<String, Long>) tagMap).keySet();
        for (String item : tagSet) {
            if (time >= tagMap.get(item).longValue()) {
                if (sb == null) {
                    sb = new StringBuilder();
                }
                if (count == 0) {
                    sb.append(item);
                } else {
                    sb.append("|");
                    sb.append(item);
                }
                count++;
            }
        }
        if (sb == null) {
            return "";
        }
        return sb.toString();
    }

    public static synchronized void addTag(String tag, Long time) {
        // Empty tags and null times are ignored, and re-adding a tag replaces its earlier time.
        if (!TextUtils.isEmpty(tag) && time != null) {
            tagMap.put(tag, time);
        }
    }
}
