/*
 * Stand-in for the app's server (stubs/server): EpisodeApi, the content home's episode list. It
 * pages and sorts as asked ("-NO": newest first) and marks what the user has read.
 */
package standin.server

import com.google.gson.JsonObject

object EpisodeApiHandler : Handler {
    fun episodeList(store: Store, c: JsonObject, base: String, sort: String?): List<JsonObject> {
        val list = store.episodes(c).map { store.episodeJson(it, base) }
        return if (sort == "-NO") list.reversed() else list
    }

    private fun homeEpisodes(store: Store, c: JsonObject, base: String, episodes: List<JsonObject>) = obj(
        "episodes" to episodes,
        "lastRead" to store.lastRead(c)?.let { store.episodeJson(it, base) },
        "alive" to null, "cardEquity" to false
    )

    override fun routes(store: Store) = listOf(
        get("episode/v1/views/content-home/contents/{webtoonId}/episodes") { call ->
            val c = store.content(call.path("webtoonId").toLongOrNull())
                ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            val all = episodeList(store, c, call.baseUrl, call.query("sort"))
            val offset = call.int("offset", 0)
            Answers.page(all, offset, call.int("limit", all.size)) { homeEpisodes(store, c, call.baseUrl, it.map { e -> e as JsonObject }) }
        },
        get("episode/v1/views/content-home/contents/{contentId}/episodes-batch") { call ->
            val c = store.content(call.path("contentId").toLongOrNull())
                ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            // The episodes that a ticket could still open.
            Answers.ok(homeEpisodes(store, c, call.baseUrl,
                episodeList(store, c, call.baseUrl, null).filter { !it.bool("readable") }))
        },
        delete("episode/v1/read-episodes/contents/{webtoonId}") { call ->
            val c = store.content(call.path("webtoonId").toLongOrNull())
            c?.let { store.episodes(it).forEach { e -> store.readEpisodes.remove(e.long("id")) } }
            Answers.empty()
        }
    )
}
