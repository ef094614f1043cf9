// Stand-in for the privacy monitor's strategy tests (com.tencent.qmethod.pandoraex.core.BiModule), as ApiCacheManager
// asks them.
package com.tencent.qmethod.pandoraex.core;

import com.tencent.qmethod.pandoraex.api.CurrentStrategy;

public class BiModule {
    /** Whether the system API itself may be called under this strategy. */
    public static boolean isEnableInvokeSystemApi(CurrentStrategy strategy) {
        return strategy != null && strategy.isSystemCall;
    }

    /** Whether the strategy keeps the system API's result for later calls. */
    public static boolean isCacheStrategy(String strategy) {
        return "memory".equals(strategy) || "storage".equals(strategy);
    }

    /** Whether a cached value may answer the call. */
    public static boolean isEnableCache(CurrentStrategy strategy) {
        return strategy != null
                && ("memory".equals(strategy.strategy) || "storage".equals(strategy.strategy) || "cache_only".equals(strategy.strategy));
    }
}
