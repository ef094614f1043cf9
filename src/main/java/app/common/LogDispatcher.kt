/*
 * Routes each log call to the IRLog held in the mutable irLog field, and falls back to
 * android.util.Log when that field is null. Because irLog is a var, setting or clearing it
 * redirects every later call. Only the two-argument d and i take an enable flag, which drops the
 * call before any logger is reached.
 */
package app.common

import android.util.Log
import com.tencent.raft.standard.log.IRLog

/**
 * 日志分发类，避免每次都人为加那个非空判断
 */
class LogDispatcher(var irLog: IRLog? = null) {

    fun d(tag: String?, msg: String?, enable: Boolean = true) {
        if (!enable) {
            return
        }

        // The elvis runs android Log when the left side is null, as it is whenever irLog is null;
        // a null msg becomes an empty string there.
        irLog?.d(tag, msg) ?: run {
            Log.d(tag, msg ?: "")
        }
    }

    fun e(tag: String?, msg: String?) {
        irLog?.e(tag, msg) ?: run {
            Log.e(tag, msg ?: "")
        }
    }

    fun i(tag: String?, msg: String?, enable: Boolean = true) {
        if (!enable) {
            return
        }

        irLog?.i(tag, msg) ?: run {
            Log.i(tag, msg ?: "")
        }
    }

    fun v(tag: String?, msg: String?) {
        irLog?.v(tag, msg) ?: run {
            Log.v(tag, msg ?: "")
        }
    }

    fun w(tag: String?, msg: String?) {
        irLog?.w(tag, msg) ?: run {
            Log.w(tag, msg ?: "")
        }
    }

    /**
     * The Throwable overloads pass msg and tr on unchanged to whichever logger the elvis picks.
     */
    fun d(tag: String?, msg: String?, tr: Throwable?) {
        irLog?.d(tag, msg, tr) ?: run {
            Log.d(tag, msg, tr)
        }
    }

    fun e(tag: String?, msg: String?, tr: Throwable?) {
        irLog?.e(tag, msg, tr) ?: run {
            Log.e(tag, msg, tr)
        }
    }

    fun i(tag: String?, msg: String?, tr: Throwable?) {
        irLog?.i(tag, msg, tr) ?: run {
            Log.i(tag, msg, tr)
        }
    }

    fun v(tag: String?, msg: String?, tr: Throwable?) {
        irLog?.v(tag, msg, tr) ?: run {
            Log.v(tag, msg, tr)
        }
    }

    fun w(tag: String?, msg: String?, tr: Throwable?) {
        irLog?.w(tag, msg, tr) ?: run {
            Log.w(tag, msg, tr)
        }
    }
}
