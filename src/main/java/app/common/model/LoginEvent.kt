/*
 * Enumerates login success, cancel and failure events, plus logout outcomes.
 */
package app.common.model

enum class LoginEvent {
    LOGIN_SUCCESS, LOGIN_CANCEL, LOGIN_FAILURE, LOGOUT_SUCCESS, LOGOUT_FAILURE
}
