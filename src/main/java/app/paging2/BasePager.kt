/*
 * Tracks paging state for a list driven by a SmartRefreshLayout. Subclasses implement refreshData
 * and loadMoreData, which pass a page key and page size to the caller's request lambda. When the
 * request finishes, the caller reports the result through one of the handle*Page methods. Each of
 * these sets hasNext, closes the header or footer, and switches the layout's no-more-data footer.
 * With a null layout, only the flags change.
 */
package app.paging2

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 加载更多
 */
abstract class BasePager<T, R>(val refreshLayout: SmartRefreshLayout?) {
    /**
     * user params
     */
    open var pageSize = 30
    var hasNext = true
        private set
    var isRefreshData = true
        protected set

    fun configRefresh(config: (SmartRefreshLayout) -> Unit) {
        refreshLayout?.let { config(it) }
    }

    fun isLoading(): Boolean =
        refreshLayout?.isLoading == true

    fun isRefreshing(): Boolean =
        refreshLayout?.isRefreshing == true

    /**
     * 刷新数据
     */
    abstract fun refreshData(refresh: (T, R) -> Unit)

    /**
     * 加载更多数据
     */
    abstract fun loadMoreData(loadMore: (T, R) -> Unit)

    /**
     * 结束刷新
     */
    private fun closeHeader(){
        refreshLayout?.closeHeaderOrFooter()
    }

    private fun applyNoMoreData() {
        refreshLayout?.setNoMoreData(!hasNext)
    }

    open fun handleEmptyPage() {
        hasNext = false
        closeHeader()
        applyNoMoreData()
    }

    open fun handleFailurePage() {
        // A failure keeps hasNext true, so the user can retry loading more instead of seeing the
        // no-more-data footer.
        hasNext = true
        closeHeader()
        applyNoMoreData()
    }

    /**
     * 加载成功
     */
    open fun handleSuccessPage(hasNext: Boolean){
        this.hasNext = hasNext
        closeHeader()
        applyNoMoreData()
    }


    companion object {

    }
}
