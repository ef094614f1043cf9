/*
 * Turns the ticket-history repository's result into a stream of screen states: a loading state
 * first, then either a data-changed state carrying the items or a failure state. A refresh request
 * calls refreshData and clearCacheData before anything else. A logged-out user then gets a single
 * need-login state, and getData is never called.
 */
package app.ticket.history3

import app.tickethistory.TicketHistoryRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryViewState
import io.reactivex.Flowable

class TicketHistoryListViewModel(private val repository: TicketHistoryRepository) : BaseViewModel2<RepositoryItem>() {
    private fun toChangedState(data: List<RepositoryItem>) = HomeTicketHistoryViewState(
        HomeTicketHistoryViewState.UiState.UI_DATA_CHANGED,
        null,
        data)

    /**
     * The error code is always 400, whatever the throwable was. The message falls back to "error"
     * when the throwable has none.
     */
    private fun toFailureState(error: Throwable) = HomeTicketHistoryViewState(
        HomeTicketHistoryViewState.UiState.UI_DATA_LOAD_FAILURE,
        HomeTicketHistoryViewState.ErrorInfo(400, error.message ?: "error"),
        null)

    fun loadHomeTicketHistoryList(refresh: Boolean): Flowable<HomeTicketHistoryViewState> {
        if (refresh) {
            repository.refreshData()
            repository.clearCacheData()
        }

        // This check runs after the refresh calls, so a refresh still clears the cache for a
        // logged-out user.
        if(!LoginManager.getInstance().isLogin()){
            return Flowable.just(HomeTicketHistoryViewState(
                HomeTicketHistoryViewState.UiState.UI_NEED_LOGIN,
                null,
                null))

        }


        val repoKey = repository.getRepoKey()
        // The loading state is emitted before the repository result. onErrorReturn turns a failure
        // into an ordinary failure state, so subscribers never receive an error signal.
        return   repository.getData(repoKey, extras = Unit)
                .map { toChangedState(it) }
                .onErrorReturn { toFailureState(it) }
                .toFlowable()
                .startWith(HomeTicketHistoryViewState(
                        HomeTicketHistoryViewState.UiState.UI_DATA_LOADING,
                        null,
                        null))
    }
}
