/*
 * Single-method callback reporting whether more paged data remains to load.
 */
package app.paging

fun interface MoreDataChecker {
    fun hasMoreData(): Boolean
}
