/*
 * Stand-in for the app's server (stubs/server): NewsApi, the user's news, comment news and
 * notification settings. The settings that the app puts are kept and read back; the user's own
 * comments and the replies and likes that they got are counted from the comments. The news are
 * the data file's news, with the read state that the app posts; the wait-for-free timers are the
 * contents with wait-for-free episodes, less those that the user removed; the notice tab lists the
 * data file's notices.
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

    /** The news as MyNewsApiData.MyNewsData gives it, read or not. */
    private fun newsJson(store: Store, n: JsonObject) = obj(
        "id" to n.str("id"), "type" to n.str("type"), "title" to n.str("title"), "body" to n.str("body"),
        "landingUrl" to n.str("landingUrl"), "receivedDateTime" to n.str("receivedDateTime"),
        "readDateTime" to store.readNews[n.str("id")], "sortType" to n.str("type"), "displayType" to "SINGLE",
        "thumbnailImage" to obj("isCircleImage" to false, "url" to null)
    )

    /**
     * The news list: the unread news form the recent group (no date), the read ones are grouped
     * by the day that they came.
     */
    private fun newsGroups(store: Store): List<JsonObject> {
        val (unread, read) = store.news.partition { store.readNews[it.str("id")] == null }
        val groups = mutableListOf<JsonObject>()
        if (unread.isNotEmpty()) groups += obj("newsDate" to "", "newsList" to unread.map { newsJson(store, it) })
        read.groupBy { it.str("receivedDateTime")!!.substring(0, 10) }.forEach { (day, list) ->
            groups += obj("newsDate" to list.first().str("receivedDateTime"), "newsList" to list.map { newsJson(store, it) })
        }
        return groups
    }

    /** A notice as MyNewsSystemNoticeApiData.NewsData gives it (its body as the HTML paragraph that the app reads). */
    private fun noticeJson(n: JsonObject) = obj(
        "id" to n.long("id"), "type" to "NOTICE", "title" to n.str("title"), "contentId" to n.long("contentId"),
        "receivedTimeStamp" to java.time.OffsetDateTime.parse(n.str("createdDateTime")).toInstant().toEpochMilli(),
        "content" to "<p>${n.str("body") ?: ""}</p>"
    )

    private fun markRead(store: Store, ids: List<String>) {
        ids.filter { id -> store.news.any { it.str("id") == id } }.forEach { store.readNews.getOrPut(it) { store.now() } }
    }

    /**
     * The wait-for-free timers: each content with wait-for-free episodes that the user has not
     * removed; its ticket comes back a day after the last one was used (at once when none was).
     */
    private fun timers(store: Store, base: String) = store.contents
        .filter { c -> c.long("id") !in store.mutedWaitForFree && store.episodes(c).any { it.str("useType") == "WAITFREE" } }
        .map { c ->
            val ids = store.episodes(c).map { it.long("id") }.toSet()
            val used = store.passes.entries.lastOrNull { (id, p) -> id in ids && p.str("ticketType") == "WAIT_FOR_FREE" }
            val recharge = used?.let { java.time.OffsetDateTime.parse(it.value.str("usedDateTime")).plusDays(1).toString() } ?: store.now()
            obj("content" to obj("id" to c.long("id"), "seoID" to c.str("seoId"), "title" to c.str("title"),
                    "featuredCharacterImageA" to store.image(base, c, "character-a")),
                "interval" to "P1D", "rechargesDateTime" to recharge,
                "timerViewDetail" to obj("contentStatus" to c.str("status"), "schemeUrl" to Sections.contentUrl(c),
                    "backgroundImage" to store.image(base, c, "background"), "backgroundColor" to c.str("color"),
                    "serialWeekdays" to c.get("weekdays"), "updateHour" to "10",
                    "lastLookEpisode" to store.lastRead(c)?.str("title")))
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
        get("ticket/v1/views/wait-for-free-timers") { call ->
            Answers.page(timers(store, call.baseUrl), call.int("offset", 0), call.int("limit", 20))
        },
        get("popularity/v1/wait-for-free") { call ->
            val list = store.subscriptions.keys.filter { it !in store.mutedWaitForFree }.mapNotNull { store.content(it) }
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
        post("ticket/v1/contents/not-push") { call ->
            // The contents whose wait-for-free news the user removed stay out of the lists.
            call.body?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { store.mutedWaitForFree += it.asLong }
            Answers.ok(obj("code" to "SUCCESS", "errorMsg" to null))
        },
        get("notification/v1/last-read-time") {
            Answers.ok(obj("newsRedDot" to store.news.any { store.readNews[it.str("id")] == null }, "waitForFreeRedDot" to false, "noticeRedDot" to false))
        },
        get("notification/v3/news") { call ->
            val groups = newsGroups(store)
            Answers.ok(groups, Answers.pageMeta(0, groups.size, groups.size, true, cursor = ""))
        },
        get("comment/v1/comments/admin-news-and-notice") { call ->
            // The notice tab: data.json's notices, newest first, paged by noticeCursor (the next one's position).
            val all = store.notices.sortedByDescending { it.str("createdDateTime") }
            val from = (call.query("noticeCursor")?.toIntOrNull() ?: 0).coerceIn(0, all.size)
            val to = (from + call.int("limit", 20).coerceAtLeast(1)).coerceAtMost(all.size)
            val notices = all.subList(from, to).map { noticeJson(it) }
            val meta = obj("pagination" to obj("first" to (from == 0), "last" to (to >= all.size), "limit" to call.int("limit", 20),
                "totalCount" to all.size, "noticeCursor" to if (to >= all.size) null else to.toString()))
            Answers.ok(obj("historyNews" to listOf<Any>(), "nonHistoryNews" to notices), meta)
        },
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
            // Paged by a cursor: the position of the next comment, newest first.
            val all = mine(store).sortedByDescending { it.str("createdDateTime") }
            val limit = call.int("limit", 20)
            val from = (call.query("cursor")?.toIntOrNull() ?: 0).coerceIn(0, all.size)
            val to = (from + limit).coerceAtMost(all.size)
            Answers.ok(obj("commentList" to all.subList(from, to).map { store.commentJson(it) }),
                Answers.pageMeta(from, limit, all.size, to >= all.size, if (to >= all.size) null else to.toString()))
        },
        get("notification/v1/content-notice/{contentId}/last-read-time") { call ->
            Answers.ok(obj("noticeRedDot" to store.notices.any { it.long("contentId") == call.path("contentId").toLongOrNull() }))
        },
        get("comment/v1/comments/news/unread") { Answers.ok(obj("like" to false, "reply" to false)) },
        get("comment/v1/comments/news/read") { Answers.ok(null) },
        post("notification/v1/news/read") { call ->
            markRead(store, listOfNotNull(call.bodyString("id")))
            Answers.ok(null)
        },
        post("notification/v1/news/read/all") {
            markRead(store, store.news.mapNotNull { it.str("id") })
            Answers.ok("OK")
        },
        post("notification/v1/news/batchRead") { call ->
            markRead(store, call.body?.asJsonObject?.getAsJsonArray("ids")?.map { it.asString } ?: emptyList())
            Answers.ok("OK")
        }
    )
}
