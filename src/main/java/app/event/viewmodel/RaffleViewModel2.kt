/*
 * Builds the raffle screen's view-state stream from the repository, gated on login. A logged-out
 * user gets one UI_NEED_LOGIN state and nothing else. Otherwise it can reset the repository, then
 * emits a loading state followed by a data-changed or load-failure state.
 */
package app.event.viewmodel

import app.intent.RaffleApiExtra
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleRepository
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.RaffleViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable

class RaffleViewModel2 (private val repository: RaffleRepository): BaseViewModel2<RaffleViewData>() {


    private fun toDataChangedState(it: List<RaffleViewData>) = RaffleViewState(
        uiState = RaffleViewState.RaffleUiState.UI_DATA_CHANGED,
        data = it
    )

    private fun toDataLoadFailureState(it: Throwable) = RaffleViewState(
        uiState = RaffleViewState.RaffleUiState.UI_DATA_LOAD_FAILURE,
        errorInfo = RaffleViewState.ErrorInfo(
            errorCode = it.getErrorCode(),
            errorType = it.getErrorType(),
            errorMessage = it.message ?: "error"
        )
    )

    fun loadRaffleData(refresh: Boolean,
                       uId: String?,
                       rewardId: String?): Flowable<RaffleViewState> {

        // The login check comes before the refresh, so a logged-out call leaves the repository
        // cache untouched and emits no loading state.
        if(!LoginManager.getInstance().isLogin()) {
            return Flowable.just(RaffleViewState(RaffleViewState.RaffleUiState.UI_NEED_LOGIN))
        }

        if (refresh) {
            repository.refreshData()//设置刷新
            repository.clearCacheData()
        }

        val repoKey = repository.getRepoKey()

        // uId and rewardId travel in RaffleApiExtra. Errors become a UI_DATA_LOAD_FAILURE state
        // with code, type and message, so the stream never ends with an error.
        return repository.getData(repoKey,
            extras = RaffleApiExtra(uId, rewardId))
            .map { toDataChangedState(it) }
            .onErrorReturn { toDataLoadFailureState(it) }
            .toFlowable()
            .startWith(RaffleViewState(RaffleViewState.RaffleUiState.UI_DATA_LOADING))
    }



}
