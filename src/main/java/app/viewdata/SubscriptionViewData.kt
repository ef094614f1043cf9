/*
 * Holds a subscription flag and an id, which default to false and zero.
 */
package app.viewdata

data class SubscriptionViewData(
        val subscription: Boolean = false,
        val id: Int = 0
) {
}
