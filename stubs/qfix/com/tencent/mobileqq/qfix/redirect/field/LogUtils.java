// Stand-in for the QFix hot-fix library's log helper (com.tencent.mobileqq.qfix.redirect.field.LogUtils).
package com.tencent.mobileqq.qfix.redirect.field;

import android.util.Log;

final class LogUtils {
    private LogUtils() {
    }

    static void debug() {
    }

    static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
