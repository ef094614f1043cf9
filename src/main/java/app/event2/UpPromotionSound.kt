/*
 * Event payload carrying a single openSound flag, which has no default.
 */
package app.event2

data class UpPromotionSound(val openSound :Boolean) {

}
