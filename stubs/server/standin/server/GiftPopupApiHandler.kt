/*
 * Stand-in for the app's server (stubs/server): GiftPopupApi: no main-screen pop-ups and no gift-box text.
 */
package standin.server

object GiftPopupApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("popup/v1/main-popups") { Answers.ok(obj("event" to listOf<Any>())) },
        get("gift/v1/views/giftbox/copy-writing-text") { Answers.ok(null) }
    )
}
