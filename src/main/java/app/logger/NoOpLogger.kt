/*
 * Discards messages, and its NONE threshold already filters debug, info and error before `log`
 * runs.
 */
package app.logger

class NoOpLogger : BaseLogger(level = LogLevel.NONE) {
    override fun log(level: LogLevel, msg: String) {
        // no-op
    }
}
