/*
 * Callback that reports a subscription change together with its uuid.
 */
package s4

interface SubscribeCallback {
    fun onSubscribeCallback(isSubscribed: Boolean, uuid: Long)
}
