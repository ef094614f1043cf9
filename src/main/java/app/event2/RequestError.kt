/*
 * Wraps any Exception in a single read-only data class property.
 */
package app.event2

data class RequestError(val exception: Exception)
