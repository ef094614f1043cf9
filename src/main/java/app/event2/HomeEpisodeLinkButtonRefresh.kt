/*
 * Carries only a webtoon id, so two instances with the same id are equal.
 */
package app.event2

data class HomeEpisodeLinkButtonRefresh(val webtoonId: String)
