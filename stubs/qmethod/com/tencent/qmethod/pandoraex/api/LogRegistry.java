// Stand-in for the privacy monitor's registry of the app context and log (com.tencent.qmethod.pandoraex.api.LogRegistry):
// PMonitor.init sets the context; the log writes to android.util.Log while PrintSettings enables logging.
package com.tencent.qmethod.pandoraex.api;

import android.content.Context;
import android.util.Log;

import com.tencent.qmethod.monitor.ext.traffic.PrintSettings;

public class LogRegistry {
    private static volatile Context applicationContext;

    private static final LogSink ANDROID_LOG = new LogSink() {
        @Override public void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
        @Override public void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
        @Override public void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
        @Override public void d(String tag, String msg, Throwable t) { Log.d(tag, String.valueOf(msg), t); }
        @Override public void i(String tag, String msg, Throwable t) { Log.i(tag, String.valueOf(msg), t); }
        @Override public void e(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }
    };

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The log to write to, or null while logging is off. */
    public static LogSink getLog() {
        return PrintSettings.isEnableLog() ? ANDROID_LOG : null;
    }

    public static boolean isDebug() {
        return PrintSettings.isEnableLog();
    }
}
