/*
 * ApiException with no message, code 0 and an empty errorType.
 */
package network.error

class UnknownApiException : ApiException()
