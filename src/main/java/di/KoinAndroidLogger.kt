/*
 * Writes Koin log messages to Logcat under the "[Koin]" tag and drops any message below the level
 * given at construction.
 */
package di

import android.util.Log
import app.logger.BaseLogger
import app.logger.LogLevel

/**
 * Android的Koin日志打印实现
 */
class KoinAndroidLogger(level: LogLevel = LogLevel.INFO) : BaseLogger(level) {

    override fun log(level: LogLevel, msg: String) {
        if (this.level <= level) {
            logToLogcat(msg, level)
        }
    }

    private fun logToLogcat(msg: String, level: LogLevel) {
        when(level) {
            LogLevel.DEBUG -> Log.d("[Koin]", msg)
            LogLevel.INFO -> Log.i("[Koin]", msg)
            LogLevel.ERROR-> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
