/*
 * Lists the row kinds of the used history list.
 */
package cash.history

enum class ViewType {
    HELD_CASH
    , CARD_CONTENT
    , CONTENT
    , NOTICE
    , BANNER
    , EMPTY
}
