/*
 * Return 0 or an empty type for null or non-ApiException throwables.
 */
package network.error

fun Throwable?.getErrorCode(): Int {
    return (this as? ApiException)?.errorCode ?: 0
}

fun Throwable?.getErrorType(): String {
    return (this as? ApiException)?.errorType ?: ""
}
