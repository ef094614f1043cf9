package ue

/** The hash helpers' log: warnings and errors go to the app's log. */
object Logger {
    private const val TAG = "hash"

    @JvmStatic
    fun warn(message: String?) {
        app.log.Logger.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable?) {
        app.log.Logger.e(TAG, message + (throwable?.let { ": $it" } ?: ""))
    }
}
