/*
 * Stand-in for the app's server (stubs/server): CategoryApi. A genre's contents, sorted as the
 * order asks ("latest": newest episode first; otherwise most read first), in pages of pageSize
 * starting at pageNum (1-based).
 */
package standin.server

import com.google.gson.JsonObject

object CategoryApiHandler : Handler {
    private fun list(store: Store, call: Call, filter: (JsonObject) -> Boolean): Answer {
        val genre = call.query("genreCode")
        val sorted = store.contents.filter { (genre == null || genre == "all" || it.str("genre") == genre) && filter(it) }.let { list ->
            if (call.query("order")?.contains("latest", true) == true || call.query("order")?.contains("update", true) == true)
                list.sortedByDescending { store.episodes(it).last().str("serialStartDateTime") }
            else list.sortedByDescending { it.long("viewCount") }
        }
        val from = (call.int("pageNum", 1) - 1).coerceAtLeast(0)
        val limit = call.int("pageSize", 30)
        val page = sorted.drop(from).take(limit)
        return Answers.ok(obj("cardGroups" to listOf(obj(
            "cards" to page.map { Sections.card(store, it, call.baseUrl, "genre_$genre") },
            "next" to (from + page.size < sorted.size)
        ))), Answers.pageMeta(from, limit, sorted.size, from + page.size >= sorted.size))
    }

    override fun routes(store: Store) = listOf(
        get("section/v1/sections/genre") { call -> list(store, call) { true } },
        get("section/v1/sections/superWaitForFreeGenre") { call ->
            list(store, call) { c -> store.episodes(c).any { it.str("useType") == "WAITFREE" } }
        }
    )
}
