/*
 * View types for RecAuthorRecyclerViewData rows; REC_AUTHOR is the only one.
 */
package app.home

enum class RecAuthorViewType {
    REC_AUTHOR
}
