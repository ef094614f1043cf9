/*
 * Stand-in for the cash-reward partner's offerwall page (stubs/server; not the partner's site),
 * which JalmeTixActivity loads from the partner's host: the tasks of data.json's "offers" as plain
 * HTML, each with the cash it gives; a video task's button calls the app's page bridge
 * (kakaowebtoon.playVideo with the video, its orientation and the task's ask), whose completed
 * view the tracker (JalmeTixTrackApiHandler) pays once. /app/offerwall/{id} shows one task.
 * Not one of the app's Retrofit interfaces.
 */
package standin.server

import com.google.gson.JsonObject

object OfferwallPagesHandler : Handler {

    /** The ask by which the tracker knows a task's video. */
    fun ask(offer: JsonObject) = "offer-${offer.long("id")}"

    private fun offerRow(store: Store, base: String, offer: JsonObject): String {
        val head = "${BillingPagesHandler.esc(offer.str("title"))} · +${offer.long("cash")} cash"
        val action = when {
            store.offerViews.containsKey(ask(offer)) -> "done"
            offer.str("type") == "video" -> {
                val video = "${base}videos/offer/${offer.long("id")}.mp4"
                "<button onclick='kakaowebtoon.playVideo(\"$video\", \"${offer.str("orientation") ?: "landscape"}\", \"${ask(offer)}\", \"\")'>Watch</button>"
            }
            else -> "in the partner's app"
        }
        return "<li>$head · $action</li>"
    }

    private fun offerwall(store: Store, call: Call, offers: List<JsonObject>): Answer {
        val earned = store.offerViews.values.sum()
        val list = if (offers.isEmpty()) "<p>No tasks now.</p>" else offers.joinToString("\n", "<ul>\n", "\n</ul>") { offerRow(store, call.baseUrl, it) }
        val body = "<p>Earned: $earned cash</p>\n$list\n<button onclick='kakaowebtoon.showCustomerCenter()'>Help</button>"
        // The app asks the page to reload itself (window.kakaowebtoonWeb.reload) after a video.
        return BillingPagesHandler.page("Cash for tasks", body, "window.kakaowebtoonWeb = {reload: function() { location.reload(); }};")
    }

    override fun routes(store: Store) = listOf(
        get("app/offerwall") { call -> offerwall(store, call, store.offers) },
        get("app/offerwall/{id}") { call ->
            val offer = store.offers.firstOrNull { it.long("id") == call.path("id").toLongOrNull() }
                ?: return@get BillingPagesHandler.page("Cash for tasks", "<p>No task ${BillingPagesHandler.esc(call.path("id"))}.</p>", status = 404)
            offerwall(store, call, listOf(offer))
        }
    )
}
