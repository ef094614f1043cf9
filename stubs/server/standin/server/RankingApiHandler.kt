/*
 * Stand-in for the app's server (stubs/server): RankingApi. A ranking placement ("ranking_all",
 * "ranking_<genre>") lists that genre's contents, most read first.
 */
package standin.server

object RankingApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("section/v1/sections", mapOf("placement" to "ranking_*")) { call ->
            val placement = call.query("placement")!!
            val genre = placement.removePrefix("ranking_")
            Answers.ok(listOf(Sections.section(store, call.baseUrl, placement, "Ranking", "RANK_" + genre.uppercase(), placement,
                Sections.ranked(store, genre))))
        }
    )
}
