package app.util

import android.content.Context

/**
 * The application's context (wrapped in the chosen locale), set by the Application at start and
 * again when the language changes.
 */
object AppContextHolder {
    @get:JvmName("context")
    @set:JvmName("context")
    lateinit var context: Context

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context
    }
}
