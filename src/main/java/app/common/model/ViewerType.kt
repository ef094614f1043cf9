package app.common.model

/** How an episode is shown: a vertical scroll, pages left to right or right to left, or alive. */
enum class ViewerType {
    UNKNOWN,
    SCROLL,
    PAGE,
    PAGE_REVERSE,
    ALIVE
}
