/*
 * Stand-in for the app's server (stubs/server): BooklistApi, the book lists: one per genre, holding that genre's contents most read first.
 * A list's id (collectionRuleId) is "MATCHING:" and the genre's code, the form that the app's booklist_detail link builds from its
 * booklist_id; each content of a list shows its most liked comment.
 */
package standin.server

import com.google.gson.JsonObject

object BooklistApiHandler : Handler {
    private fun booklist(store: Store, g: JsonObject, base: String): JsonObject {
        val contents = Sections.ranked(store, g.str("code"))
        return obj("collectionRuleId" to id(g), "title" to "${g.str("name")} picks", "description" to "The ${g.str("name")} series, most read first",
            "sharingThumbnailImageList" to contents.map { store.image(base, it, "share") },
            "backgroundImage" to store.image(base, contents.first(), "background"),
            "featuredCharacterImageA" to store.image(base, contents.first(), "character-a"))
    }

    fun id(g: JsonObject) = "MATCHING:" + g.str("code")

    /** A list as a card of the explore home's book-list module (its additional is the list, BooklistApiData). */
    fun card(store: Store, base: String, g: JsonObject) =
        obj("id" to "booklist-${g.str("code")}", "key" to "booklist", "additional" to booklist(store, g, base))

    /** The content's most liked comment as a book list shows it (BooklistDetailApiData.Comment). */
    private fun topComment(store: Store, c: JsonObject) = store.comments.filter { it.long("contentId") == c.long("id") }
        .maxByOrNull { it.long("likeCount") }?.let { obj("userNick" to it.str("writer"), "text" to it.str("text")) }

    override fun routes(store: Store) = listOf(
        get("section/v1/section/booklist/all") { call ->
            val all = store.categories.map { booklist(store, it, call.baseUrl) }
            Answers.page(all, (call.int("pageNum", 1) - 1) * call.int("pageSize", 20), call.int("pageSize", 20))
        },
        get("section/v1/section/booklist/detail") { call ->
            val g = store.categories.firstOrNull { id(it) == call.query("collectionRuleId") }
                ?: return@get Answers.error(404, 404, "BOOKLIST_NOT_FOUND", "no book list")
            val contents = Sections.ranked(store, g.str("code"))
            val limit = call.int("pageSize", 20)
            val from = ((call.int("pageNum", 1) - 1) * limit).coerceAtLeast(0)
            Answers.ok(booklist(store, g, call.baseUrl).apply {
                addProperty("recommendText", g.str("name"))
                add("bookListDetailList", json(contents.drop(from).take(limit).map {
                    store.contentJson(it, call.baseUrl).apply {
                        addProperty("subscribe", store.isSubscribed(it.long("id")))
                        val comment = topComment(store, it)
                        add("comment", comment)
                        addProperty("hasComment", comment != null)
                    }
                }))
            }, Answers.pageMeta(from, limit, contents.size, from + limit >= contents.size))
        }
    )
}
