/*
 * Exception carrying an errorCode and an errorType besides its message. It does not extend
 * ApiException, so getErrorCode and getErrorType return 0 and an empty type for it.
 */
package network.error

open class ApiErrorException : Exception {
    var errorCode: Int = 0
    var errorType: String = ""

    constructor() : super()
    constructor(msg: String?) : super(msg)
    constructor(errorCode: Int, msg: String?) : super(msg) {
        this.errorCode = errorCode
    }

    constructor(errorCode: Int, errorType: String, msg: String?) : super(msg) {
        this.errorCode = errorCode
        this.errorType = errorType
    }
    constructor(cause: Throwable?) : super(cause)
    constructor(msg: String?, cause: Throwable?) : super(msg, cause)

}
