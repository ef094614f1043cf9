/*
 * Has a single view type, so every used-ticket row is CONTENT.
 */
package app.menu.tickethistory

enum class TicketHistoryUsedViewType {
    CONTENT
}
