/*
 * Page-number pager. Refresh restarts at page 0, and each load-more increments page before
 * requesting. A failure undoes the increment, so a retry requests the same page.
 */
package app.paging2

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 页码分页
 */
class PagePager(layout: SmartRefreshLayout?) : BasePager<Int, Int>(layout) {

    /**
     * data result
     */
    var page = 0

    override fun refreshData(refresh: (Int, Int) -> Unit) {
        page = 0
        isRefreshData = true
        refresh(page, pageSize)
    }

    override fun loadMoreData(loadMore: (Int, Int) -> Unit) {
        page++
        isRefreshData = false
        loadMore(page, pageSize)
    }

    override fun handleFailurePage() {
        super.handleFailurePage()
        if (page > 0) {
            page--
        }
    }

}
