/*
 * Pairs an ErrorCode with an optional throw type string that defaults to null.
 */
package app.event2

import app.common.model.ErrorCode

data class ErrorPopupEvent(val errorType: ErrorCode, val throwType: String? = null)
