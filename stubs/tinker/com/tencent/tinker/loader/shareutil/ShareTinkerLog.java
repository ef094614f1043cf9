// Stand-in for Tinker's log facade (com.tencent.tinker.loader.shareutil.ShareTinkerLog): the log interface that the
// app implements.
package com.tencent.tinker.loader.shareutil;

public class ShareTinkerLog {
    public interface TinkerLogImp {
        void v(String tag, String msg, Object... obj);
        void i(String tag, String msg, Object... obj);
        void w(String tag, String msg, Object... obj);
        void d(String tag, String msg, Object... obj);
        void e(String tag, String msg, Object... obj);
        void printErrStackTrace(String tag, Throwable tr, String format, Object... obj);
    }

}
