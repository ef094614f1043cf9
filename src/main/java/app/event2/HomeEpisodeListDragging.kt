/*
 * Event payload carrying a webtoon id and a byTopClick flag, false by default.
 */
package app.event2

data class HomeEpisodeListDragging (val webtoonId: String,  val byTopClick :Boolean = false)
