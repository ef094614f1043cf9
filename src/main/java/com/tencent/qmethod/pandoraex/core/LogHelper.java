/*
 * Forwards debug, error and info messages, with or without a throwable, to the LogSink that
 * LogRegistry returns at the moment of each call, so a sink registered or cleared later takes
 * effect at once. When no sink is registered, the message is dropped without error. Every tag gets
 * the prefix "PandoraEx.", so a tag of "PermissionUtil" reaches the sink as
 * "PandoraEx.PermissionUtil".
 */
package com.tencent.qmethod.pandoraex.core;

import com.tencent.qmethod.pandoraex.api.LogRegistry;
import com.tencent.qmethod.pandoraex.api.LogSink;

public class LogHelper {

    public static void d(String tag, String msg) {
        LogSink log = LogRegistry.getLog();
        if (log != null) {
            log.d("PandoraEx.".concat(tag), msg);
        }
    }

    public static void e(String tag, String msg) {
        LogSink log = LogRegistry.getLog();
        if (log != null) {
            log.e("PandoraEx.".concat(tag), msg);
        }
    }

    public static void i(String tag, String msg) {
        LogSink log = LogRegistry.getLog();
        if (log != null) {
            log.i("PandoraEx.".concat(tag), msg);
        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        LogSink log = LogRegistry.getLog();
        if (log != null) {
            log.d("PandoraEx.".concat(tag), msg, throwable);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        LogSink log = LogRegistry.getLog();
        if (log != null) {
            log.e("PandoraEx.".concat(tag), msg, throwable);
        }
    }

    public static void i(String tag, String msg, Throwable throwable) {
        LogSink log = LogRegistry.getLog();
        if (log != null) {
            log.i("PandoraEx.".concat(tag), msg, throwable);
        }
    }
}
