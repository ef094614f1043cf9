/*
 * Stand-in for the app's server (stubs/server): BooklistApi, the book lists: one per genre, holding that genre's contents most read first.
 */
package standin.server

import com.google.gson.JsonObject

object BooklistApiHandler : Handler {
    private fun booklist(store: Store, g: JsonObject, base: String): JsonObject {
        val contents = Sections.ranked(store, g.str("code"))
        return obj("collectionRuleId" to g.str("code"), "title" to "${g.str("name")} picks", "description" to "The ${g.str("name")} series, most read first",
            "sharingThumbnailImageList" to contents.map { store.image(base, it, "share") },
            "backgroundImage" to store.image(base, contents.first(), "background"),
            "featuredCharacterImageA" to store.image(base, contents.first(), "character-a"))
    }

    override fun routes(store: Store) = listOf(
        get("section/v1/section/booklist/all") { call ->
            val all = store.categories.map { booklist(store, it, call.baseUrl) }
            Answers.page(all, (call.int("pageNum", 1) - 1) * call.int("pageSize", 20), call.int("pageSize", 20))
        },
        get("section/v1/section/booklist/detail") { call ->
            val g = store.categories.firstOrNull { it.str("code") == call.query("collectionRuleId") }
                ?: return@get Answers.error(404, 404, "BOOKLIST_NOT_FOUND", "no book list")
            val contents = Sections.ranked(store, g.str("code"))
            val limit = call.int("pageSize", 20)
            val from = ((call.int("pageNum", 1) - 1) * limit).coerceAtLeast(0)
            Answers.ok(booklist(store, g, call.baseUrl).apply {
                addProperty("recommendText", g.str("name"))
                add("bookListDetailList", json(contents.drop(from).take(limit).map {
                    store.contentJson(it, call.baseUrl).apply { addProperty("subscribe", store.isSubscribed(it.long("id"))); addProperty("hasComment", false) }
                }))
            }, Answers.pageMeta(from, limit, contents.size, from + limit >= contents.size))
        }
    )
}
