/*
 * Prints accepted messages to the console, sending ERROR lines to standard error.
 */
package app.logger

class ConsoleLogger(
    level: LogLevel = LogLevel.INFO
) : BaseLogger(level) {
    override fun log(level: LogLevel, msg: String) {
        // Checked again because this public `log` can be called directly, skipping BaseLogger's
        // filter.
        if (this.level > level) return
        val prefix = "[${level.name}]"
        val line = "$prefix [Koin] $msg"
        if (level >= LogLevel.ERROR) System.err.println(line) else println(line)
    }
}
