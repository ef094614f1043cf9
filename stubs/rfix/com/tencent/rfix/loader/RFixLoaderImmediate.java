// Stand-in for the RFix immediate loader (com.tencent.rfix.loader.RFixLoaderImmediate): there is never a patch to load.
package com.tencent.rfix.loader;

public class RFixLoaderImmediate {
    public static boolean tryLoad() {
        return false;
    }
}
