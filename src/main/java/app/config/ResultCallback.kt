/*
 * Callback receiving an integer result code and optional untyped data.
 */
package app.config

interface ResultCallback {
    fun onResult(resultCode: Int, data: Any?)
}
