/*
 * Wraps Timber so that every call does nothing until initTimber(true) sets the flag. Tagged
 * overloads set the tag for the next Timber call only, while untagged ones leave the tag to the
 * planted tree.
 */
package app.log

import timber.log.Timber

class TimberWrapper {
    /**
     * Starts false, so output before initTimber is dropped; Logger.isDebug reports this value.
     */
    private var debugEnabled = false

    fun d(s: String?) {
        if (isDebug()) Timber.d(s)
    }

    fun e(s: String?) {
        if (isDebug()) Timber.e(s)
    }

    fun i(s: String?) {
        if (isDebug()) Timber.i(s)
    }

    fun initTimber(enabled: Boolean) {
        debugEnabled = enabled
        if (enabled) {
            // Calling again with false stops output through the flag but leaves the planted tree
            // in place.
            Timber.plant(Timber.DebugTree())
        }
    }

    fun isDebug(): Boolean {
        return debugEnabled
    }

    fun v(s: String?) {
        if (isDebug()) Timber.v(s)
    }

    fun w(s: String?) {
        if (isDebug()) Timber.w(s)
    }

    fun d(tag: String, str2: String?) {
        if (isDebug()) Timber.tag(tag).d(str2)
    }

    fun e(th: Throwable?) {
        if (isDebug()) Timber.e(th)
    }

    fun i(tag: String, str2: String?) {
        if (isDebug()) Timber.tag(tag).i(str2)
    }

    fun v(tag: String, str2: String?) {
        if (isDebug()) Timber.tag(tag).v(str2)
    }

    fun w(tag: String, str2: String?) {
        if (isDebug()) Timber.tag(tag).w(str2)
    }

    fun e(tag: String, str2: String?) {
        if (isDebug()) Timber.tag(tag).e(str2)
    }

    fun e(th: Throwable?, str: String?) {
        if (isDebug()) Timber.e(th, str)
    }

    fun e(tag: String, th: Throwable?, str2: String?) {
        if (isDebug()) Timber.tag(tag).e(th, str2)
    }
}
