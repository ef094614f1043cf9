/*
 * Signals a failed initialization step, and its message names the failing type.
 */
package app.init

class InitException(val type : app.init.InitException.InitErrorType) : IllegalStateException("初始化错误,类型:$type") {
    enum class InitErrorType {
        PROTECTION,
        NETWORK,
        DYNAMIC_CONFIG,
        DELAY_MODE
    }
}
