/*
 * Event naming a webtoon whose home episode list should refresh, with from defaulting to 0.
 */
package app.event2

data class HomeEpisodeListRefresh(val webtoonId: String, val from: Int = 0)
