// Stand-in for the RFix safe-mode counter (com.tencent.rfix.loader.safemode.RFixSafeModeKeeper): with no patch
// loaded there is no crash count to reset.
package com.tencent.rfix.loader.safemode;

import android.content.Context;

public class RFixSafeModeKeeper {
    public static void resetSafeMode(Context context) {
    }
}
