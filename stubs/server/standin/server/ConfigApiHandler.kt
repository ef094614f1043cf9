/*
 * Stand-in for the app's server (stubs/server): ConfigApi. The configuration names this server as
 * every host, and its display pages are the main screen's tabs.
 */
package standin.server

import com.google.gson.JsonObject

object ConfigApiHandler : Handler {
    /** The main screen's tabs (MainContentApiData), each with its sub-tabs. */
    fun displayPages(store: Store): List<JsonObject> {
        fun tab(id: Int, title: String, module: String, code: String, placement: String, sort: Int, tabs: List<JsonObject>? = null, eventId: String? = null) =
            obj("id" to id, "title" to title, "module" to module, "type" to module, "code" to code,
                "placement" to placement, "sort" to sort, "eventId" to eventId, "tabs" to tabs)
        val genres = store.categories
        return listOf(
            tab(1, "Recommended", "MAIN", "main", "main_featured", 1,
                listOf(tab(11, "Featured", "MAIN_FEATURED", "main_featured", "main_featured", 1))),
            tab(2, "Ranking", "RANK", "rank", "ranking_all", 2,
                listOf(tab(21, "All", "RANK_ALL", "ranking_all", "ranking_all", 1)) +
                    genres.mapIndexed { i, g -> tab(22 + i, g.str("name")!!, "RANK_" + g.str("code")!!.uppercase(), "ranking_" + g.str("code"), "ranking_" + g.str("code"), 2 + i) }),
            tab(3, "Schedule", "CHANNEL", "channel", "channel", 3, listOf(
                tab(31, "Weekdays", "CHANNEL_WEEKDAYS", "channel_weekdays", "channel_weekdays", 1),
                tab(32, "New", "CHANNEL_NEW", "channel_new", "channel_new", 2),
                tab(33, "Completed", "CHANNEL_COMPLETED", "channel_completed", "channel_completed", 3))),
            tab(4, "Categories", "GENRE", "genre", "genre", 4,
                genres.mapIndexed { i, g -> tab(41 + i, g.str("name")!!, "GENRE_" + g.str("code")!!.uppercase(), g.str("code")!!, g.str("code")!!, 1 + i) }),
            tab(5, "Gifts", "GIFT", "gift", "gift", 5, listOf(
                tab(51, "Events", "GIFTBOX_ACTIVITY", "giftbox_activity", "giftbox_activity", 1),
                tab(52, "Tickets", "GIFTBOX_TICKET", "giftbox_ticket", "giftbox_ticket", 2))),
            tab(6, "Events", "ACTIVITY", "activity", "activity", 6, eventId = store.events.first().long("id").toString())
        )
    }

    override fun routes(store: Store) = listOf(
        get("v4/structure") { call ->
            val host = call.baseUrl.removeSuffix("/")
            Answers.ok(obj(
                "region" to "KR", "languages" to listOf("zhc"),
                "host" to obj("member" to host, "service" to host, "webview" to host, "cdn" to host),
                "displays" to listOf(obj("language" to "zhc", "displayPages" to displayPages(store))),
                "appVersion" to obj("android" to obj("minVersion" to "0.0.0", "storeVersion" to "3.12.0", "versionNotice" to 2)),
                "exposeAdultBadge" to obj(), "canComment" to true, "iosPay" to true, "canShare" to true,
                "privacyInfo" to "$host/privacy", "androidPublish" to true, "showMall" to false
            ))
        },
        get("v1/sub-structure") { call ->
            Answers.ok(displayPages(store).firstOrNull { it.str("code") == call.query("code") }?.get("tabs") ?: listOf<Any>())
        }
    )
}
