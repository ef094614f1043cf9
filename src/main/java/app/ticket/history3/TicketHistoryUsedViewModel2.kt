/*
 * Loads used-ticket history for a webtoon with offset paging. The caller supplies the page number
 * and size, so this class keeps no paging state of its own. A refresh clears the repository cache,
 * and a load-more prepares the repository with useMoreLoadData. Results become a loading state
 * followed by states that separate refresh, empty, load-more and failure outcomes.
 */
package app.ticket.history3

import app.ticket.history2.ContentViewData
import app.ticket.history2.TicketHistoryUsedRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryUsedViewState
import io.reactivex.Flowable
import network.error.getErrorCode

class TicketHistoryUsedViewModel2(private val repository: TicketHistoryUsedRepository) : BaseViewModel2<ContentViewData>() {


    private fun toRefreshOrMoreState(loadMore: Boolean, data: List<ContentViewData>) = HomeTicketHistoryUsedViewState(
            when{
                // loadMore is tested first, so an empty load-more page reports load-more-ok rather
                // than empty.
                loadMore -> HomeTicketHistoryUsedViewState.UiState.UI_DATA_LOAD_MORE_OK
                data.isEmpty() -> HomeTicketHistoryUsedViewState.UiState.UI_DATA_EMPTY
                else -> HomeTicketHistoryUsedViewState.UiState.UI_DATA_REFRESH_OK
            },
            null,
            data)

    /**
     * The failure state depends only on loadMore, whatever the error was.
     */
    private fun toRefreshOrMoreFailureState(loadMore: Boolean, error: Throwable) = HomeTicketHistoryUsedViewState(
            when{
                loadMore -> HomeTicketHistoryUsedViewState.UiState.UI_DATA_LOAD_MORE_FAIL
                else ->  HomeTicketHistoryUsedViewState.UiState.UI_DATA_REFRESH_FAIL
            },
            HomeTicketHistoryUsedViewState.ErrorInfo(error.getErrorCode(), error.message ?: "error"),
            null)


    fun loadHomeTicketHistoryUsedList(refresh: Boolean, webtoonId: String, loadMore: Boolean, page: Int, pageSize: Int): Flowable<HomeTicketHistoryUsedViewState> {
        // Refresh takes precedence when both flags are true. With neither flag set, getData runs
        // without either preparation.
        if(refresh){
            repository.refreshData()
            repository.clearCacheData()
        }else if(loadMore){
            repository.useMoreLoadData()
            repository.refreshData()
        }

        val repoKey = repository.getRepoKey()
        // The offset is page * pageSize, so page counts from zero. Page 2 with size 20 gives
        // offset 40, which covers items 40 to 59.
        val cursor = PagingKey.Offset(page * pageSize, pageSize)
        return repository.getData(repoKey, cursor, webtoonId)
                .map { toRefreshOrMoreState(loadMore, it) }
                .onErrorReturn { toRefreshOrMoreFailureState(loadMore, it) }
                .toFlowable()
                .startWith(HomeTicketHistoryUsedViewState(
                        HomeTicketHistoryUsedViewState.UiState.UI_DATA_LOADING,
                        null,
                        null))
    }
}
