/*
 * Names the three row kinds of the ticket history list; the header data uses HEADER.
 */
package app.ticket.history

enum class HomeTicketHistoryAddViewType {
    HEADER, CONTENT, EMPTY
}
