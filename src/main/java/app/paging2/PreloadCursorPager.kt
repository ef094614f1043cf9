/*
 * Cursor pager that can fetch the next page before the user scrolls to it. When isUsePreload is
 * on, preloadData requests the stored cursor and sets preloading. While that preload is pending, a
 * load-more only closes the footer. Every handle method clears preloading, and the success handler
 * also stores the new cursor for the next request.
 */
package app.paging2

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 灵活选择 预加载游标刷新 或者普通的游标刷新
 */
class PreloadCursorPager(layout: SmartRefreshLayout?): BasePager<String, Int>(layout) {

    /**
     * 是否加载
     */
    private var preloading = false

    var isUsePreload = false

    /**
     * data result
     */
    private var cursor = ""

    override fun refreshData(refresh: (String, Int) -> Unit) {
        isRefreshData = true
        cursor = ""
        refresh("", pageSize)
    }

    override fun loadMoreData(loadMore: (String, Int) -> Unit) {
        isRefreshData = false
        if (isUsePreload) {
            refreshLayout?.closeHeaderOrFooter()
        }
        // Skipping here avoids sending a second request for the same cursor while a preload is
        // still in flight.
        if (isUsePreload && preloading) {
            return
        }
        if(hasNext){
            loadMore(cursor, pageSize)
        }
    }

    fun preloadData(preloadMore: (String, Int) -> Unit) {
        if (!isUsePreload) {
            return
        }
        isRefreshData = false
        if(hasNext){
            preloading = true
            preloadMore(cursor,pageSize)
        }
    }

    override fun handleEmptyPage() {
        super.handleEmptyPage()
        preloading = false
    }

    override fun handleFailurePage() {
        super.handleFailurePage()
        preloading = false
    }

    fun handleSuccessPage(hasNext: Boolean, cursor: String) {
        super.handleSuccessPage(hasNext)
        this.cursor = cursor
        preloading = false
    }

    @Deprecated("此方法禁止使用，请使用替代方法", ReplaceWith("handleSuccessPage(Boolean,String)"), DeprecationLevel.ERROR)
    override fun handleSuccessPage(hasNext: Boolean) {
        super.handleSuccessPage(hasNext)
    }

}
