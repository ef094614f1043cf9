/*
 * Base for report controllers, where each subclass supplies a name and its own isNeedReport rule.
 * getToken builds a token from the class, method, scene and strategy, addToken stores it, and
 * consumerToken later removes it and says whether it had been stored.
 */
package lanlatro

import com.tencent.qmethod.pandoraex.api.CurrentStrategy
import com.tencent.qmethod.pandoraex.core.ReusableStringBuilder
import java.util.concurrent.CopyOnWriteArrayList

internal abstract class ReportController {
    companion object {
        // Per-thread builder reused when composing tokens
        private val builderCache: ThreadLocal<StringBuilder> =
            ReusableStringBuilder(64)
    }

    /**
     * A copy-on-write list lets threads add and remove tokens at the same time without extra
     * locking.
     */
    private val mTokens = CopyOnWriteArrayList<String>()

    abstract val name: String

    fun addToken(token: String) {
        mTokens.add(token)
    }

    fun consumerToken(token: String): Boolean {
        return mTokens.remove(token)
    }

    abstract fun isNeedReport(
        className: String,
        methodName: String,
        callRule: CurrentStrategy
    ): Boolean

    /**
     * Builds a token from the class name, method name, scene and strategy of the call.
     */
    fun getToken(className: String, methodName: String, callRule: CurrentStrategy): String {
        val tempBuilder = builderCache.get()
        val token = (tempBuilder ?: StringBuilder())
            .append(className)
            .append(methodName)
            .append(callRule.scene)
            .append(callRule.strategy)
            .toString()
        // Dropping this thread's builder makes the next call start empty, so one token's text
        // never runs into the next.
        builderCache.remove()
        return token
    }
}
