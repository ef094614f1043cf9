/*
 * Row kinds that home info entries pass to their base class as viewHolderType.
 */
package app.home

enum class ViewType {
    BADGE_TITLE,
    AUTHOR,
    SYNOPSIS,
    KEYWORD,
    VIDEO,
    REC_AUTHOR_RECYCLERVIEW,

    HOME_RADIUS_TOP,
    HOME_RADIUS_BOTTOM
}
