/*
 * Wraps a single LoginEvent as a read-only property of a data class.
 */
package app.event2

import app.common.model.LoginEvent

data class LoginResultEvent(val loginResult: LoginEvent)
