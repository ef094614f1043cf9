/*
 * Lists the page kinds a MainSpecialViewItem passes to its superclass constructor.
 */
package app.bridge

enum class PageType {
    FIRST_PAGE, N_PAGE, LAST_PAGE
}
