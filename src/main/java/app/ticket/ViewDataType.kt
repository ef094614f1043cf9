/*
 * Row kinds that each TicketItem subclass passes to its parent: history entries or the notice
 * header.
 */
package app.ticket

enum class ViewDataType {
    CONTENT, NOTICE
}
