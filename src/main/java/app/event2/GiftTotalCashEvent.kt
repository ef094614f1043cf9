/*
 * Carries a nullable total cash value held as a String, not a number.
 */
package app.event2

data class GiftTotalCashEvent(val totalCash: String?)
