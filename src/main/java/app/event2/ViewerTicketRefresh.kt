/*
 * Holds one integer position, which defaults to zero when no argument is given.
 */
package app.event2

data class ViewerTicketRefresh(val position: Int = 0)
