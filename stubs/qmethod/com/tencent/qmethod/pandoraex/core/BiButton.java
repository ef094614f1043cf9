// Stand-in for the privacy monitor's before-call update flags (com.tencent.qmethod.pandoraex.core.BiButton): an API
// whose flag is set gets one fresh system call even when a cached value exists.
package com.tencent.qmethod.pandoraex.core;

import java.util.concurrent.ConcurrentHashMap;

public class BiButton {
    private static final ConcurrentHashMap<String, Boolean> pendingUpdates = new ConcurrentHashMap<>();

    public static boolean beforeListenerUpdate(String apiName) {
        return apiName != null && Boolean.TRUE.equals(pendingUpdates.get(apiName));
    }

    public static void updateBeforeListenerStatus(String apiName, boolean pending) {
        if (apiName != null) {
            pendingUpdates.put(apiName, pending);
        }
    }
}
