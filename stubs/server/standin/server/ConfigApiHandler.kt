/*
 * Stand-in for the app's server (stubs/server): ConfigApi. The configuration names this server as
 * every host; its display pages are the main screen's tabs, and its sub-structures are the tabs of
 * the ranking, schedule and category screens that the explore home's icons open.
 */
package standin.server

import com.google.gson.JsonObject

object ConfigApiHandler : Handler {
    private fun tab(
        id: Int, title: String, module: String, code: String, placement: String, sort: Int,
        tabs: List<JsonObject>? = null, eventId: String? = null, campaignType: String? = null, bgColor: String? = null
    ) = obj("id" to id, "title" to title, "module" to module, "type" to module, "code" to code, "placement" to placement,
        "sort" to sort, "eventId" to eventId, "campaignType" to campaignType, "bgColor" to bgColor, "tabs" to tabs)

    /**
     * The main screen's tabs (MainContentApiData), each a module that the app builds a page for:
     * the explore home, the featured page, the topic page, the free channel, the first event's
     * campaign page and the my-page tab with its history sub-tabs.
     */
    fun displayPages(store: Store): List<JsonObject> {
        val event = store.events.first()
        return listOf(
            tab(1, "Explore", "MAIN", "main", MainApiHandler.EXPLORE, 1),
            tab(2, "Featured", "MAIN_FEATURED", "main_featured", "main_featured", 2),
            tab(3, "Topics", "EXPLORE_TOPIC", "explore_topic", "explore_topic", 3),
            tab(4, "Free", "CHANNEL_FREE", "channel_free", MainApiHandler.FREE, 4),
            tab(5, event.str("title")!!, "ACTIVITY", "activity", "activity", 5, eventId = event.long("id").toString(),
                campaignType = "NATIVE", bgColor = event.str("color")),
            tab(6, "My page", "HISTORY", "history", "history", 6, listOf(
                tab(61, "Recent", "HISTORY_RECENT_READ", "history_recent_read", "history_recent_read", 1),
                tab(62, "Subscribed", "HISTORY_LIKE_CONTENT", "history_like_content", "history_like_content", 2),
                tab(63, "Purchased", "HISTORY_PURCHASED_CONTENT", "history_purchased_content", "history_purchased_content", 3),
                tab(64, "Downloads", "HISTORY_DOWNLOAD", "history_download", "history_download", 4)))
        )
    }

    /** The sub-tabs of the screens that a link "sub_tab?code=CODE" opens, by that code. */
    fun subPages(store: Store, code: String?): List<JsonObject>? {
        val genres = store.categories
        return when (code) {
            "RANK" -> listOf(tab(21, "All", "RANK_ALL", "ranking_all", "ranking_all", 1)) +
                genres.mapIndexed { i, g -> tab(22 + i, g.str("name")!!, "RANK_" + g.str("code")!!.uppercase(), "ranking_" + g.str("code"), "ranking_" + g.str("code"), 2 + i) }
            // The schedule's tabs as its pages read them: new series, Monday to Sunday (tabs 1 to 7,
            // one weekday page each), then the completed series.
            "CHANNEL" -> listOf(tab(30, "New", "CHANNEL_NEW", "channel_new", "channel_new", 0)) +
                listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun").mapIndexed { i, day ->
                    val placement = "channel_" + day.lowercase()
                    tab(31 + i, day, "CHANNEL_WEEKDAYS", placement, placement, 1 + i)
                } + tab(38, "Completed", "CHANNEL_COMPLETED", "channel_completed", "channel_completed", 8)
            "GENRE", "CHANNEL_FREE" -> genres.mapIndexed { i, g -> tab(41 + i, g.str("name")!!, "GENRE_" + g.str("code")!!.uppercase(), g.str("code")!!, g.str("code")!!, 1 + i) }
            else -> null
        }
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
                "privacyInfo" to "$host/privacy", "androidPublish" to true, "showMall" to false,
                // Posts are on when data.json holds users' posts (the menu's my-posts row, news' comment topics).
                "isPost" to store.posts.isNotEmpty()
            ))
        },
        get("v1/sub-structure") { call ->
            val code = call.query("code")
            Answers.ok(subPages(store, code?.uppercase())
                ?: displayPages(store).firstOrNull { it.str("code") == code }?.get("tabs") ?: listOf<Any>())
        }
    )
}
