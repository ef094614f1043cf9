// Stand-in for the RFix hot-fix client (com.tencent.rfix.lib.RFixInitializer): it keeps the parameters and asks no
// server for patches, so no patch is ever downloaded or installed.
package com.tencent.rfix.lib;

import com.tencent.tinker.entry.ApplicationLike;

public class RFixInitializer {
    private static volatile RFixParams params;

    public static void initialize(ApplicationLike applicationLike, RFixParams rFixParams) {
        params = rFixParams;
    }

    public static boolean isInitialized() {
        return params != null;
    }

    public static RFixParams getParams() {
        return params;
    }
}
