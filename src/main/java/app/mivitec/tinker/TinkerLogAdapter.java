/*
 * Routes Tinker's leveled log calls to the matching RFixLog methods, first turning each
 * printf-style message and its arguments into one string.
 */
package app.mivitec.tinker;

import com.tencent.rfix.loader.log.RFixLog;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

public class TinkerLogAdapter implements ShareTinkerLog.TinkerLogImp {

    // Returns null when the message cannot be formatted with the given arguments.
    private String formatMessage(String message, Object... args) {
        String log = null;
        try {
            // With no arguments the message is passed through unformatted, so a literal % in it
            // cannot cause a format error.
            if (args != null && args.length != 0) {
                log = String.format(message, args);
            } else {
                log = message;
            }
        } catch (Exception e) {
            log = null;
        }
        return log;
    }

    @Override
    public void v(String tag, String msg, Object... obj) {
        RFixLog.v(tag, formatMessage(msg, obj));
    }

    @Override
    public void i(String tag, String msg, Object... obj) {
        RFixLog.i(tag, formatMessage(msg, obj));
    }

    @Override
    public void w(String tag, String msg, Object... obj) {
        RFixLog.w(tag, formatMessage(msg, obj));
    }

    @Override
    public void d(String tag, String msg, Object... obj) {
        RFixLog.d(tag, formatMessage(msg, obj));
    }

    @Override
    public void e(String tag, String msg, Object... obj) {
        RFixLog.e(tag, formatMessage(msg, obj));
    }

    @Override
    public void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        // The throwable is passed to RFixLog on its own, so it is kept even when formatting the
        // message yields null.
        RFixLog.e(tag, formatMessage(format, obj), tr);
    }
}
