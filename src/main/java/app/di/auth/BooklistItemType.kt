/*
 * The kinds of booklist row, used as each item's view-holder type.
 */
package app.di.auth

enum class BooklistItemType {
    CONTENT,
    HEADER,
    COMICS,
    SPECIAL
}
