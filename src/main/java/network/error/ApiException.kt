/*
 * Base exception for API failures, holding errorCode and errorType. BannedException and
 * UnknownApiException extend it, and getErrorCode and getErrorType read these fields.
 */
package network.error

open class ApiException : Exception {
    var errorCode: Int = 0
    var errorType: String = ""

    constructor() : super()
    constructor(msg: String?) : super(msg)
    /**
     * This form sets only the code, so errorType stays empty.
     */
    constructor(code: Int, message: String?) : super(message) {
        this.errorCode = code
    }

    constructor(errorCode: Int, errorType: String, errorMessage: String?) : super(errorMessage) {
        this.errorCode = errorCode
        this.errorType = errorType
    }
    constructor(cause: Throwable?) : super(cause)
    constructor(msg: String?, cause: Throwable?) : super(msg, cause)

    companion object {
        const val ERROR_CODE_NO_DATA = 400
    }
}
