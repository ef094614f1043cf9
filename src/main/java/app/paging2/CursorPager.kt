/*
 * Drives a cursor feed that can page in both directions on a SmartRefreshLayout. refreshData
 * clears both cursors and requests from an empty cursor. loadMoreData sends the next cursor, and
 * loadPreData sends the previous one. The isRefreshData and isLoadMore flags set by those calls
 * decide which side's has-flag and cursor handleSuccessPage overwrites, so each success report
 * must belong to the latest request. Pull-to-refresh stays enabled only while hasPre is true.
 */
package app.paging2

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 游标刷新
 */
class CursorPager(val refreshLayout: SmartRefreshLayout?) {
    /**
     * data result
     */
    var hasPre = false
    var hasNext = true
    private var preCursor = ""
    private var nextCursor = ""

    /**
     * user params
     */
    var pageSize = 25
    var isRefreshData = true
    var isLoadMore = true

    fun configRefresh(config: (SmartRefreshLayout) -> Unit) {
        refreshLayout?.let { config(it) }
    }

    fun refreshData(refresh: (String, Int) -> Unit) {
        isRefreshData = true
        preCursor = ""
        nextCursor = ""
        refresh("", pageSize)
    }

    fun loadMoreData(loadMore: (String, Int) -> Unit) {
        isRefreshData = false
        isLoadMore = true
        loadMore(nextCursor, pageSize)
    }

    fun loadPreData(loadPre: (String, Int) -> Unit) {
        isRefreshData = false
        isLoadMore = false
        loadPre(preCursor, pageSize)
    }

    /**
     * 结束刷新
     */
    private fun closeHeader(){
        refreshLayout?.closeHeaderOrFooter()
    }

    private fun applyRefreshState() {
        refreshLayout?.setEnableRefresh(hasPre)
        refreshLayout?.setNoMoreData(!hasNext)
    }

    /**
     * A failure leaves the cursors and flags unchanged, so a retry repeats the same request.
     */
    fun handleFailurePage() {
        closeHeader()
    }

    /**
     * 加载成功
     */
    fun handleSuccessPage(hasPre: Boolean, hasNext: Boolean, preCursor: String, nextCursor: String) {
        closeHeader()
        if (isRefreshData) {
            this.hasPre = hasPre
            this.hasNext = hasNext
            this.preCursor = preCursor
            this.nextCursor = nextCursor
        } else {
            if (isLoadMore) {
                this.hasNext = hasNext
                this.nextCursor = nextCursor
            } else {
                this.hasPre = hasPre
                this.preCursor = preCursor
            }
        }
        applyRefreshState()
    }
}
