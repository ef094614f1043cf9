/*
 * Not an ApiException, so getErrorCode returns 0 for it.
 */
package network.error

class CodedException(
    val code: Int,
    val errorType: String?,
    val msg: String
) : Exception(msg)
