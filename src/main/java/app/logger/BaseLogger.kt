/*
 * Filters messages by comparing enum order against the mutable threshold `level`, then passes
 * accepted ones to the subclass's abstract `log(level, msg)` sink.
 */
package app.logger

abstract class BaseLogger(var level: LogLevel = LogLevel.INFO) {

    private fun shouldLog(lvl: LogLevel): Boolean {
        // Enum order decides the result: with `level` INFO, DEBUG is dropped while INFO and ERROR
        // pass.
        return level <= lvl
    }

    private fun emit(lvl: LogLevel, msg: String) {
        if (shouldLog(lvl)) log(lvl, msg)
    }

    fun debug(msg: String) = emit(LogLevel.DEBUG, msg)
    fun info(msg: String) = emit(LogLevel.INFO, msg)
    fun error(msg: String) = emit(LogLevel.ERROR, msg)

    fun isAt(lvl: LogLevel): Boolean {
        return level <= lvl
    }

    // The message is only built when the level is enabled.
    fun log(lvl: LogLevel, msg: () -> String) {
        if (isAt(lvl)) emit(lvl, msg())
    }

    abstract fun log(level: LogLevel, msg: String)
}
