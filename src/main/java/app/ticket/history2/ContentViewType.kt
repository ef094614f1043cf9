/*
 * Lists the view types that history content rows can have.
 */
package app.ticket.history2

enum class ContentViewType {
    CONTENT
}
