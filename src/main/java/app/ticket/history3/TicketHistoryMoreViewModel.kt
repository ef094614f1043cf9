/*
 * Drives a paged ticket-history list for one webtoon through two entry points: a first or refresh
 * load, and a scroll-driven load-more. Each emits a loading state and then a result state. Both
 * methods share page, isLoadingMore and lastRequestedPosition. A refresh resets them, a load-more
 * advances page and sets the guard, and a failed load-more rolls both back. Calling the refresh
 * path first leaves the counters at page 1 before paging begins.
 */
package app.ticket.history3

import app.ticket.history.TicketHistoryAddRepository
import app.ticket.history.TicketHistoryViewItem
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryAddViewState
import io.reactivex.Flowable
import network.error.getErrorCode

class TicketHistoryMoreViewModel(private val repository: TicketHistoryAddRepository) : BaseViewModel2<TicketHistoryViewItem>() {
    /**
     * Counts the pages requested so far. Together with pageSize it gives the item count a full
     * list should have.
     */
    private var page = 1
    private var pageSize = 30
    /**
     * Holds totalItemCount as it was when the last load-more started, so a later call can tell
     * whether new items have arrived.
     */
    private var lastRequestedPosition = 0
    /**
     * Blocks a second load-more while one is still pending.
     */
    private var isLoadingMore = false
    /**
     * Sets how many items from the end of the list the next page starts loading.
     */
    private val preloadThreshold = 5


    private fun toChangedState(data: List<TicketHistoryViewItem>) = HomeTicketHistoryAddViewState(
            HomeTicketHistoryAddViewState.UiState.UI_DATA_CHANGED,
            null,
            data)

    private fun toLoadFailureState(error: Throwable) = HomeTicketHistoryAddViewState(
            HomeTicketHistoryAddViewState.UiState.UI_DATA_LOAD_FAILURE,
            HomeTicketHistoryAddViewState.ErrorInfo(error.getErrorCode(), error.message ?: "error"),
            null)


    fun loadHomeTicketHistoryAddList(refresh: Boolean, webtoonId: String, cursor: String): Flowable<HomeTicketHistoryAddViewState> {
        if (refresh) {
            page = 1
            isLoadingMore = false
            lastRequestedPosition = 0
            repository.refreshData()
            repository.clearCacheData()
        }


        val repoKey = repository.getRepoKey()
        // This local shadows the cursor parameter and pairs the caller's cursor string with the
        // page size of 30.
        val cursor = PagingKey.Cursor2(cursor, pageSize)
        return   repository.getData(repoKey, cursor, webtoonId)
                .map { toChangedState(it) }
                .onErrorReturn { toLoadFailureState(it) }
                .toFlowable()
                .startWith(HomeTicketHistoryAddViewState(
                        HomeTicketHistoryAddViewState.UiState.UI_DATA_LOADING,
                        null,
                        null))
    }


    /**
     * Yields the empty state only when page is 1 and no items came back. Any other result, even an
     * empty list, becomes a data-changed state.
     */
    private fun toLoadMoreState(data: List<TicketHistoryViewItem>) =if(page == 1 && data.isEmpty()){
        HomeTicketHistoryAddViewState(
                HomeTicketHistoryAddViewState.UiState.UI_DATA_EMPTY,
                null,
                null)
    }else{
        HomeTicketHistoryAddViewState(
                HomeTicketHistoryAddViewState.UiState.UI_DATA_CHANGED,
                null,
                data)
    }



    private fun toMoreLoadFailureState(error: Throwable) = HomeTicketHistoryAddViewState(
            HomeTicketHistoryAddViewState.UiState.UI_DATA_LOAD_FAILURE,
            HomeTicketHistoryAddViewState.ErrorInfo(error.getErrorCode(), error.message ?: "error"),
            null)


    fun loadMoreMyNewsList(
            totalItemCount: Int,
            lastVisibleItemPosition: Int,
            visibleItemCount: Int,
            cursor: String,
            webtoonId: String,
    ): Flowable<HomeTicketHistoryAddViewState> {
        // A short list means the last page came back incomplete, so there is nothing more to
        // fetch. With page 2 and size 30, a list of 59 items stops here, while 60 items continue.
        if (totalItemCount < pageSize * page ) {
            return Flowable.just(HomeTicketHistoryAddViewState(
                    HomeTicketHistoryAddViewState.UiState.UI_DATA_NO_CHANGED,
                    null,
                    null))
        }

        if (isLoadingMore) {
            // The guard clears once the list has grown beyond the recorded count. For example,
            // with lastRequestedPosition 60 and totalItemCount 90, 89 > 60 holds. This call still
            // reports no change, so the load happens on the next scroll event.
            if (totalItemCount - 1 > lastRequestedPosition ) {
                isLoadingMore = false
            }
            return Flowable.just(HomeTicketHistoryAddViewState(
                    HomeTicketHistoryAddViewState.UiState.UI_DATA_NO_CHANGED,
                    null,
                    null))
        }

        // Loads when the unseen tail fits within the visible rows plus the threshold. With total
        // 60, last visible 50 and 6 visible, 10 <= 11 triggers a load.
        if (totalItemCount - lastVisibleItemPosition <= visibleItemCount + preloadThreshold) {
            isLoadingMore = true
            lastRequestedPosition = totalItemCount
            // Both repository calls are made before getRepoKey, so the key is read after them.
            repository.refreshData()
            repository.useMoreLoadData()
            // The page is advanced before the fetch. A success keeps the new value, and the error
            // branch below undoes it.
            page++
            val repoKey = repository.getRepoKey()
            val cursor = PagingKey.Cursor2(cursor, pageSize)
            return   repository.getData(repoKey, cursor, webtoonId)
                    .map { toLoadMoreState(it) }
                    .onErrorReturn {
                        // Releases the guard and restores page, so the next qualifying scroll asks
                        // for the same page again.
                        isLoadingMore = false
                        page--
                        toMoreLoadFailureState(it)
                    }
                    .toFlowable()
                    .startWith(HomeTicketHistoryAddViewState(
                            HomeTicketHistoryAddViewState.UiState.UI_DATA_LOADING,
                            null,
                            null))
        } else {
            // The user is not yet near the end of the list, so nothing is fetched.
            return Flowable.just(HomeTicketHistoryAddViewState(
                    HomeTicketHistoryAddViewState.UiState.UI_DATA_NO_CHANGED,
                    null,
                    null))
        }
    }





}
