/*
 * Carries an Int position and an isUp flag; the sender must give both.
 */
package app.event2

data class GiftNextView(val position: Int, val isUp: Boolean)
