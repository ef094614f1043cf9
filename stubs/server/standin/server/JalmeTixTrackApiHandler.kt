/*
 * Stand-in for the app's server (stubs/server): JalmeTixTrackApi, the cash-reward partner's
 * tracker: a video task's completed view ("v_complete" with the task's ask, see
 * OfferwallPagesHandler) wins the task's cash once and is kept; any other event wins nothing.
 */
package standin.server

object JalmeTixTrackApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("track") { call ->
            val ask = call.query("ask")
            val offer = store.offers.firstOrNull { it.str("type") == "video" && OfferwallPagesHandler.ask(it) == ask }
            val win = if (call.query("actType") == "v_complete" && offer != null && !store.offerViews.containsKey(ask)) {
                offer.long("cash").toInt().also { store.offerViews[ask!!] = it }
            } else 0
            Answers.raw(obj("winPrice" to win))
        }
    )
}
