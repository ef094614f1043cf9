/*
 * Stand-in for the app's server (stubs/server): NewsApi, the user's news, comment news and
 * notification settings. The settings that the app puts are kept and read back; the user's own
 * comments and the replies and likes that they got are counted from the comments.
 */
package standin.server

import com.google.gson.JsonObject

object NewsApiHandler : Handler {
    private fun prefs(store: Store): JsonObject = store.settings.getAsJsonObject("notification")

    private fun mine(store: Store) = store.comments.filter { it.bool("mine") }

    private fun counts(store: Store): JsonObject {
        val mineIds = mine(store).map { it.long("id") }.toSet()
        val replies = store.comments.filter { it.long("parentCommentId") in mineIds && !it.bool("mine") }
        return obj("like" to mine(store).sumOf { it.long("likeCount") }, "reply" to replies.size,
            "user" to replies.mapNotNull { it.str("writer") }.distinct().size, "mine" to mineIds.size)
    }

    override fun routes(store: Store) = listOf(
        get("messaging-user/v1/preferences") { Answers.ok(prefs(store)) },
        put("messaging-user/v1/preferences/notification") { call ->
            call.body?.asJsonObject?.entrySet()?.filter { it.key != "deviceId" }?.forEach { prefs(store).add(it.key, it.value) }
            prefs(store).addProperty("updatedDateTime", store.now())
            Answers.ok(prefs(store))
        },
        put("notification/v1/preferences/sleep-mode") { call ->
            prefs(store).add("sleepMode", obj("enabled" to (call.bodyString("enabled") == "true"),
                "from" to (call.bodyString("from")?.toLongOrNull() ?: 0), "to" to (call.bodyString("to")?.toLongOrNull() ?: 0)))
            Answers.ok(prefs(store))
        },
        post("messaging-user/v1/preferences/system") { call ->
            prefs(store).addProperty("systemSwitch", call.bodyString("systemSwitch") == "true")
            Answers.ok(null)
        },
        get("ticket/v1/views/wait-for-free-timers") { Answers.ok(listOf<Any>()) },
        get("popularity/v1/wait-for-free") { call ->
            val list = store.subscriptions.keys.mapNotNull { store.content(it) }
                .filter { c -> store.episodes(c).any { it.str("useType") == "WAITFREE" } }
                .map { c ->
                    obj("contentId" to c.long("id"), "title" to c.str("title"), "interval" to "P1D",
                        "featuredCharacterImageA" to store.image(call.baseUrl, c, "character-a"),
                        "backgroundImage" to store.image(call.baseUrl, c, "background"), "backgroundColor" to c.str("color"),
                        "contentStatus" to c.str("status"), "schemeUrl" to Sections.contentUrl(c),
                        "serialWeekdays" to c.get("weekdays"), "updateHour" to "10")
                }
            Answers.ok(obj("waitForFreeAvailableCount" to list.count { (store.waitForFreeTickets[it.long("contentId")] ?: 1) > 0 }, "list" to list))
        },
        post("ticket/v1/contents/not-push") { Answers.ok(obj("result" to true)) },
        get("notification/v1/last-read-time") { Answers.ok(obj("newsRedDot" to false, "waitForFreeRedDot" to false, "noticeRedDot" to false)) },
        get("notification/v3/news") { call -> Answers.page(listOf<Any>(), call.int("offset", 0), call.int("limit", 20)) },
        get("comment/v1/comments/admin-news-and-notice") { Answers.ok(obj("historyNews" to listOf<Any>(), "nonHistoryNews" to listOf<Any>())) },
        get("comment/v1/comments/news/unread/count") { Answers.ok(counts(store)) },
        get("comment/v1/comments/news/reply/count") { Answers.ok(counts(store)) },
        get("comment/v1/comments/news/like/count") { Answers.ok(counts(store)) },
        get("comment/v1/comments/news/reply/user/count") { Answers.ok(counts(store)) },
        get("comment/v1/comments/mine/count") { Answers.ok(counts(store)) },
        get("comment/v1/comments/news/top/red-dot") { Answers.ok(obj("top" to false, "admin" to false)) },
        post("comment/v1/comments/news/read/single") { Answers.ok(obj("result" to true)) },
        post("comment/v1/comments/news/top/red-dot") { Answers.ok(obj("result" to true)) },
        get("comment/v1/comments/news") { call -> Answers.page(listOf<Any>(), call.int("offset", 0), call.int("limit", 20)) },
        get("comment/v1/comments/mine") { call ->
            Answers.ok(obj("commentList" to mine(store).sortedByDescending { it.str("createdDateTime") }.map { store.commentJson(it) }))
        },
        get("notification/v1/content-notice/{contentId}/last-read-time") { call ->
            Answers.ok(obj("noticeRedDot" to store.notices.any { it.long("contentId") == call.path("contentId").toLongOrNull() }))
        },
        get("comment/v1/comments/news/unread") { Answers.ok(obj("like" to false, "reply" to false)) },
        get("comment/v1/comments/news/read") { Answers.ok(null) },
        post("notification/v1/news/read") { Answers.ok(null) },
        post("notification/v1/news/read/all") { Answers.ok("OK") },
        post("notification/v1/news/batchRead") { Answers.ok("OK") }
    )
}
