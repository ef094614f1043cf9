// Stand-in for the privacy monitor's log interface (com.tencent.qmethod.pandoraex.api.LogSink), read by LogHelper.
package com.tencent.qmethod.pandoraex.api;

public interface LogSink {
    void d(String tag, String msg);
    void i(String tag, String msg);
    void e(String tag, String msg);
    void d(String tag, String msg, Throwable t);
    void i(String tag, String msg, Throwable t);
    void e(String tag, String msg, Throwable t);
}
