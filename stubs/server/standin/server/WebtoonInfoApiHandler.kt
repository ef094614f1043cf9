/*
 * Stand-in for the app's server (stubs/server): WebtoonInfoApi, the content home's header and
 * profile. Buying a faster wait-for-free answers unpaid.
 */
package standin.server

import com.google.gson.JsonObject

object WebtoonInfoApiHandler : Handler {
    /** The content's promotion videos (data.json "videos"); the app adds ".mp4" to the addresses. */
    private fun videos(store: Store, c: JsonObject, base: String) = c.arr("videos").map { v ->
        obj("title" to v.str("title"), "subtitle" to v.str("subtitle"), "verticalVideo" to base + v.str("path"),
            "horizontalVideo" to base + v.str("path"), "horizontalVideoScreenShot" to store.image(base, c, "video"))
    }

    fun webtoonInfo(store: Store, c: JsonObject, base: String): JsonObject = store.contentJson(c, base).apply {
        add("openPolicy", obj("weekdays" to c.get("weekdays"), "updateHour" to "10"))
        add("videoClips", json(listOf<Any>()))
        add("collections", json(listOf<Any>()))
        add("advertisement", json(listOf<Any>()))
        add("ipPromotionVideos", json(videos(store, c, base)))
        add("existWallpaper", json(false))
        add("waitForFreeInfo", obj(
            "waitForFree" to store.episodes(c).any { it.str("useType") == "WAITFREE" },
            "speedContent" to false, "interval" to "P1D", "firstFree" to true,
            "freeContentCount" to store.episodes(c).count { it.str("useType") == "FREE" }
        ))
    }

    private fun <T> withContent(store: Store, id: String, answer: (JsonObject) -> T): Answer =
        store.content(id.toLongOrNull())?.let { Answers.ok(answer(it)) }
            ?: Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content $id")

    override fun routes(store: Store) = listOf(
        get("decorator/v1/decorator/contents/{webtoonId}") { call ->
            withContent(store, call.path("webtoonId")) { webtoonInfo(store, it, call.baseUrl) }
        },
        get("decorator/v1/decorator/contents/reading/{webtoonId}") { call ->
            withContent(store, call.path("webtoonId")) { webtoonInfo(store, it, call.baseUrl) }
        },
        get("decorator/v1/decorator/contents/{webtoonId}/profile") { call ->
            withContent(store, call.path("webtoonId")) { c ->
                store.contentJson(c, call.baseUrl).apply {
                    addProperty("seoID", c.str("seoId"))
                    addProperty("copyright", "© ${c.arr("authors").first().str("name")}")
                    add("videoClips", json(listOf<Any>()))
                    add("ipPromotionVideos", json(videos(store, c, call.baseUrl)))
                    // Readers of this content also read the other contents of its genre.
                    add("recommendations", json(listOf(obj(
                        "id" to "same-genre", "title" to "More ${c.str("genre")}",
                        "contents" to store.contents.filter { it != c && it.str("genre") == c.str("genre") }
                            .map { store.contentJson(it, call.baseUrl) }
                    ))))
                }
            }
        },
        get("ticket/v1/views/search-rental/{contentId}") { call ->
            withContent(store, call.path("contentId")) {
                obj("interval" to "P1D", "price" to 0, "nowPrice" to 0, "nextPrice" to 0, "nextTimeRemain" to 0,
                    "firstFree" to true, "completeWaitForFreeEpisode" to false)
            }
        },
        post("ticket/v1/purchases/wait-for-free-speed") {
            Answers.error(402, 402, "NOT_ENOUGH_CASH", "not enough cash")
        },
        get("section/v1/view/advertisements/content-home") { Answers.ok(null) }
    )
}
