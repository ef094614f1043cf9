/*
 * Event holding a login result's code, state and error code, each of which may be null.
 */
package app.event2

data class OnWxLoginResult(val code: String?, val state: String?, val errorCode: Int?) {

}
