/*
 * Data class carrying only a webtoon id as a String.
 */
package app.event2

data class TicketCancelSuccessEvent (val webtoonId: String)
