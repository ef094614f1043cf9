/*
 * Plain class holding a hasRecentNews flag that defaults to false; instances compare by reference.
 */
package app.event2

class RecentNewsState (
    val hasRecentNews: Boolean = false
)
