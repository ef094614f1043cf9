// Stand-in for the RAFT log interface (com.tencent.raft.standard.log.IRLog) that a log backend implements.
package com.tencent.raft.standard.log;

public interface IRLog {
    void d(String tag, String msg);
    void e(String tag, String msg);
    void i(String tag, String msg);
    void v(String tag, String msg);
    void w(String tag, String msg);
    void d(String tag, String msg, Throwable tr);
    void e(String tag, String msg, Throwable tr);
    void i(String tag, String msg, Throwable tr);
    void v(String tag, String msg, Throwable tr);
    void w(String tag, String msg, Throwable tr);
}
