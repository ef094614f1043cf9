/*
 * Stand-in for the app's server (stubs/server): SearchApi. A search finds the contents whose
 * title, author, genre or keywords hold the word; suggestions are the matching titles, most read
 * first. A search that finds nothing answers what everyone is watching (EVERYONE_WATCHING: every
 * content, most read first) under a hint that says so.
 */
package standin.server

import com.google.gson.JsonObject

object SearchApiHandler : Handler {
    fun matches(c: JsonObject, word: String): Boolean {
        val w = word.trim().lowercase()
        if (w.isEmpty()) return false
        val fields = listOfNotNull(c.str("title"), c.str("genre")) +
            c.arr("authors").mapNotNull { it.str("name") } + c.get("keywords").asJsonArray.map { it.asString }
        return fields.any { it.lowercase().contains(w) }
    }

    private fun search(store: Store, call: Call): Answer {
        val word = call.query("word").orEmpty()
        val found = store.contents.filter { matches(it, word) }.sortedByDescending { it.long("viewCount") }
        val shown = found.ifEmpty { Sections.ranked(store, null) }
        return Answers.page(shown.map { store.contentJson(it, call.baseUrl) }, call.int("offset", 0), call.int("limit", 20)) { page ->
            obj("content" to page, "labels" to shown.mapNotNull { it.str("genre") }.distinct(),
                "hasResults" to if (found.isEmpty()) "EVERYONE_WATCHING" else "CONTENT",
                "hint" to if (found.isEmpty()) "Nothing found for \"${word.trim()}\". Everyone is watching:" else null)
        }
    }

    override fun routes(store: Store) = listOf(
        get("search/v2/content") { call -> search(store, call) },
        get("search/v1/keyword") { call -> search(store, call) },
        get("search/v2/search/suggestions") { call ->
            val word = call.query("word").orEmpty()
            Answers.ok(store.contents.filter { matches(it, word) }.sortedByDescending { it.long("viewCount") }
                .take(call.int("limit", 10)).map { obj("word" to it.str("title"), "viewCount" to it.long("viewCount"), "url" to Sections.contentUrl(it)) })
        },
        get("search/v1/recommendationWords") {
            Answers.ok(Sections.ranked(store, null).map { obj("word" to it.str("title"), "viewCount" to it.long("viewCount"), "url" to Sections.contentUrl(it)) })
        },
        get("search/v1/informationFlows") { call ->
            Answers.ok(Sections.ranked(store, null).map { obj("contentView" to store.contentJson(it, call.baseUrl), "title" to it.str("title"), "recommendationType" to "POPULAR") })
        },
        get("section/v1/genre/search") { call ->
            Answers.ok(obj("desc" to "Genres", "genreList" to store.categories.map { g ->
                val top = Sections.ranked(store, g.str("code")).first()
                obj("contentId" to top.long("id"), "title" to g.str("name"), "backgroundColor" to top.str("color"),
                    "featuredCharacterImageA" to store.image(call.baseUrl, top, "character-a"), "url" to "genre/${g.str("code")}")
            }))
        }
    )
}
