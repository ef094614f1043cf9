/*
 * The webtoon id is var, so it can change after creation, which also changes equality and
 * hashCode; the flag defaults to false.
 */
package app.event2

data class RefreshTicketCountEvent(var webtoonId: String, val needRefreshContent: Boolean = false)
