package logging

/**
 * The log settings of the remote-config SDK: one level for the whole process (the Application sets it at
 * start), and the logger that the SDK hands its lines to (ShiplyConfig's ShiplyLogger extends it).
 */
abstract class LogConfig {

    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    abstract fun log(tag: String?, level: LogLevel, content: String?, throwable: Throwable?)

    abstract fun log(tag: String?, level: LogLevel, content: String?)

    companion object {
        /** The lowest android.util.Log priority that is written; above Log.ASSERT (7) nothing is. */
        @Volatile
        private var level: Int = 2

        @JvmStatic
        fun setLogLevel(level: Int) {
            this.level = level
        }
    }
}
