/*
 * Sends log calls on to one TimberWrapper, so nothing is printed unless initLogger(true) has run.
 * Overloads without a tag build one from the calling class with callerTag and then take the same
 * path as the tagged overloads, which forward straight to the wrapper. The debug, debugError and
 * error names run the same code as d and e.
 */
package app.log

import android.os.Build
import java.util.LinkedHashMap
import java.util.regex.Pattern

object Logger {
    private val timber = TimberWrapper()
    fun d(s: String?) {
        d(callerTag(), s)
    }

    fun e(s: String?) {
        e(callerTag(), s)
    }

    fun i(s: String?) {
        i(callerTag(), s)
    }

    fun initLogger(enabled: Boolean) {
        timber.initTimber(enabled)
    }

    fun isDebug(): Boolean {
        return timber.isDebug()
    }

    fun v(s: String?) {
        v(callerTag(), s)
    }

    fun w(s: String?) {
        w(callerTag(), s)
    }

    fun d(tag: String, s2: String?) {
        timber.d(tag, s2)
    }

    /**
     * Passes a null message, so only the throwable is logged under the caller's tag.
     */
    fun e(th: Throwable?) {
        e(callerTag(), th, null)
    }

    fun i(tag: String, s2: String?) {
        timber.i(tag, s2)
    }

    fun v(tag: String, s2: String?) {
        timber.v(tag, s2)
    }

    fun w(tag: String, s2: String?) {
        timber.w(tag, s2)
    }

    fun e(tag: String, s2: String?) {
        timber.e(tag, s2)
    }

    fun e(th: Throwable?, s: String?) {
        e(callerTag(), th, s)
    }

    fun e(tag: String, th: Throwable?, s2: String?) {
        timber.e(tag, th, s2)
    }

    /** The names some callers use: debug is d, debugError and error are e. */
    fun debug(s: String?) {
        d(callerTag(), s)
    }

    fun debugError(s: String?) {
        e(callerTag(), s)
    }

    fun error(s: String?) {
        e(callerTag(), s)
    }

    private val tagCache = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val anonymousSuffix: Pattern = Pattern.compile("(\\$\\d+)+$")

    // Builds a tag from the simple name of the first caller outside this object, caching it per class.
    private fun callerTag(): String {
        // A new Throwable records the current stack; its first frames belong to this object, and
        // the loop skips them.
        val throwable = Throwable()
        var stackFrame: StackTraceElement? = null
        val stackTrace = throwable.stackTrace
        val length = stackTrace.size
        var index = 0
        while (true) {
            if (index < length) {
                val stackTraceElement = stackTrace[index]
                if (stackTraceElement.className != Logger::class.java.name) {
                    stackFrame = stackTraceElement
                    break
                }
                index++
            } else {
                break
            }
        }
        // Reached only if every frame is from this object.
        if (stackFrame == null) return "Logger"
        // The stack is still walked on each call; the cache, keyed by full class name, saves only
        // the trimming below.
        return tagCache.getOrPut(stackFrame.className) {
            var tag = stackFrame.className.substringAfterLast('.')
            val matcher = anonymousSuffix.matcher(tag)
            // For example app.ui.Home$1$2 becomes Home$1$2 and then Home, while a named nested
            // class such as Home$Adapter keeps its suffix.
            if (matcher.find()) tag = matcher.replaceAll("")
            // Log tags are limited to 23 characters before API 26.
            if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // A 30-character name keeps only its first 23.
                tag = tag.substring(0, 23)
            }
            tag
        }
    }
}
