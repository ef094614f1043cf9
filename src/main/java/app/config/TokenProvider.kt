/*
 * Lets callers read the current token as a String and clear it.
 */
package app.config

interface TokenProvider {
    fun clearToken()
    fun getToken(): String
}
