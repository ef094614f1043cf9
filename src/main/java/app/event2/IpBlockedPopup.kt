/*
 * Wraps one SimpleException; toString labels it IpBlockedPopupEvent instead of the class name.
 */
package app.event2

import network.error.SimpleException

data class IpBlockedPopup(val exception: SimpleException) {
    override fun toString(): String {
        return "IpBlockedPopupEvent(exception=$exception)"
    }
}
