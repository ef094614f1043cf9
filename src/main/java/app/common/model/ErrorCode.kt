package app.common.model

/** The error popups that a screen shows for a failed request. */
enum class ErrorCode {
    AIRPLANE_MODE,
    NOT_FOUND_NETWORK,
    SERVER_ERROR,
    USER_NEED_LOGIN,
    OTHER_DEVICE_LOGIN,
    USER_LOG_OUT,
    USER_LOG_OUT_NEED_LOGIN
}
