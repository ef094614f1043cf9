/*
 * Maps each ticket source to its lowercase, underscore-separated string value.
 */
package app.common.model

enum class TicketSource(val value: String) {
    RENTAL("rental"),
    POSSESSION("possession"),
    GIFT("gift"),
    WAIT_FOR_FREE("wait_for_free"),
    WELCOME_GIFT("welcome_gift")
}
