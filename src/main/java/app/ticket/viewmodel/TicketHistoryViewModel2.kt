/*
 * Builds TicketHistoryViewState streams for the ticket history screen and for leaving it toward
 * the home screen. Each public method returns a Flowable that, except for the logged-out case of
 * loadMyTicketHistory, opens with a clearing or loading state. It then emits one state derived
 * from a LoginManager or repository result. Failures are turned into states by onErrorReturn, so
 * each stream completes normally. The private helpers hold the mapping rules, and checkGoHome
 * copies position and transitionInfo into every home-start or need-login state it builds.
 */
package app.ticket.viewmodel

import app.tickethistory2.TicketHistoryRepository
import app.tickethistory2.TicketHistoryViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewState
import io.reactivex.Flowable

class TicketHistoryViewModel2(private val repo: TicketHistoryRepository) :
    BaseViewModel2<TicketHistoryViewData>() {

    /**
     * Maps each AdultStatus to its home-start state. The when has no else branch, so it covers
     * every AdultStatus value, and a new value would have to be handled here. NEED_LOGIN yields
     * UI_NEED_LOGIN but still carries position and transitionInfo.
     */
    private inline fun toHomeStartState(
        position: Int,
        transitionInfo: TransitionInfo?,
        it: LoginManager.AdultStatus
    ) = when (it) {
        LoginManager.AdultStatus.ADULT ->
            TicketHistoryViewState(
                TicketHistoryViewState.TicketHistoryUiState.UI_DATA_HOME_START,
                position = position,
                homeTransitionInfo = transitionInfo
            )
        LoginManager.AdultStatus.NO_ADULT ->
            TicketHistoryViewState(
                TicketHistoryViewState.TicketHistoryUiState.UI_DATA_HOME_START_NO_ADULT,
                position = position,
                homeTransitionInfo = transitionInfo
            )
        LoginManager.AdultStatus.NEED_VERIFICATION ->
            TicketHistoryViewState(
                TicketHistoryViewState.TicketHistoryUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                position = position,
                homeTransitionInfo = transitionInfo
            )
        LoginManager.AdultStatus.NEED_LOGIN ->
            TicketHistoryViewState(
                TicketHistoryViewState.TicketHistoryUiState.UI_NEED_LOGIN,
                position = position,
                homeTransitionInfo = transitionInfo
            )
    }

    /**
     * If the verification call fails, this yields UI_DATA_HOME_START_NEED_VERIFY_ADULT, the same
     * state as a need-verification result. The throwable itself is not used.
     */
    private fun toHomeStartFallbackState(
        position: Int,
        transitionInfo: TransitionInfo?,
        it: Throwable
    ) = TicketHistoryViewState(
        TicketHistoryViewState.TicketHistoryUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        position = position,
        homeTransitionInfo = transitionInfo
    )

    /**
     * Empty data is checked first. So an empty more page, for example page 2 returning no items,
     * gives UI_DATA_REFRESH_EMPTY rather than UI_DATA_MORE_OK.
     */
    private fun toListState(isMore: Boolean, data: List<TicketHistoryViewData>) =
        TicketHistoryViewState(
            when {
                data.isEmpty() ->
                    TicketHistoryViewState.TicketHistoryUiState.UI_DATA_REFRESH_EMPTY
                isMore ->
                    TicketHistoryViewState.TicketHistoryUiState.UI_DATA_MORE_OK
                else ->
                    TicketHistoryViewState.TicketHistoryUiState.UI_DATA_REFRESH_OK
            },
            data = data
        )

    /**
     * Carries no errorInfo and no data; only isMore chooses between the more and refresh failure
     * states.
     */
    private fun toRefreshFailState(isMore: Boolean, it: Throwable) = TicketHistoryViewState(
        if (isMore)
            TicketHistoryViewState.TicketHistoryUiState.UI_DATA_MORE_FAIL
        else
            TicketHistoryViewState.TicketHistoryUiState.UI_DATA_REFRESH_FAIL
    )

    private fun toChangedState(it: List<TicketHistoryViewData>) = TicketHistoryViewState(
        TicketHistoryViewState.TicketHistoryUiState.UI_DATA_CHANGED,
        data = it
    )

    /**
     * The error code is fixed at 400 whatever the throwable is. Only its message is used, falling
     * back to "error" when null.
     */
    private fun toLoadFailureState(it: Throwable) = TicketHistoryViewState(
        TicketHistoryViewState.TicketHistoryUiState.UI_DATA_LOAD_FAILURE,
        errorInfo = TicketHistoryViewState.ErrorInfo(
            errorCode = 400,
            errorMessage = it.message ?: "error"
        )
    )

    /**
     * Both branches first emit UI_CLEAR_PREV_STATE. Without needVerify, no login or adult check is
     * made and UI_DATA_HOME_START follows at once.
     */
    fun checkGoHome(
        transitionInfo: TransitionInfo?,
        position: Int,
        needVerify: Boolean
    ): Flowable<TicketHistoryViewState> {
        if (needVerify) {
            // A null transitionInfo or a null content id gives target 0.
            val targetId = transitionInfo?.transitionInfoContentId?.toLong() ?: 0L
            return LoginManager.getInstance().verifyAdultContentHome(targetId)
                .map { toHomeStartState(position, transitionInfo, it) }
                .onErrorReturn { toHomeStartFallbackState(position, transitionInfo, it) }
                .toFlowable()
                .startWith(
                    TicketHistoryViewState(
                        TicketHistoryViewState.TicketHistoryUiState.UI_CLEAR_PREV_STATE
                    )
                )
        } else {
            return Flowable.just(
                TicketHistoryViewState(
                    TicketHistoryViewState.TicketHistoryUiState.UI_DATA_HOME_START,
                    position = position,
                    homeTransitionInfo = transitionInfo
                )
            ).startWith(
                TicketHistoryViewState(
                    TicketHistoryViewState.TicketHistoryUiState.UI_CLEAR_PREV_STATE
                )
            )
        }
    }

    /**
     * page is zero-based as far as isMore goes. Page 0 yields refresh states and any higher page
     * yields more states; for example, a successful page 1 gives UI_DATA_MORE_OK.
     */
    fun loadMyTicketHistory(page: Int, pageSize: Int): Flowable<TicketHistoryViewState> {
        // Logged-out callers get a lone UI_NEED_LOGIN, with no loading state and no repository
        // call.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                TicketHistoryViewState(
                    TicketHistoryViewState.TicketHistoryUiState.UI_NEED_LOGIN
                )
            )
        }

        val isMore = page > 0
        return repo.getMyTicketHistory(
            LoginManager.getInstance().userId,
            page,
            pageSize
        )
            .map { toListState(isMore, it) }
            .onErrorReturn { toRefreshFailState(isMore, it) }
            .toFlowable()
            .startWith(
                TicketHistoryViewState(
                    TicketHistoryViewState.TicketHistoryUiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * Makes no login check. On refresh, the repository is reset before the key is read. getData is
     * called without a paging key, so no offset or page size is passed.
     */
    fun loadTicketHistoryList(
        refresh: Boolean
    ): Flowable<TicketHistoryViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val key = repo.getRepoKey()
        return repo.getData(key, extras = Unit)
            .map { toChangedState(it) }
            .onErrorReturn { toLoadFailureState(it) }
            .toFlowable()
            .startWith(
                TicketHistoryViewState(
                    TicketHistoryViewState.TicketHistoryUiState.UI_DATA_LOADING
                )
            )
    }
}
