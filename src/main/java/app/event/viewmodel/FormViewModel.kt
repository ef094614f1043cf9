/*
 * Turns lottery-reward form loading and submission from the repository into view-state streams.
 * Each public method wraps one repository call. A success maps to a data-changed or post-succeeded
 * state, and any error maps to a failure state that carries the error code and message. A loading
 * state is always emitted first. Loading can first reset the repository when refresh is set.
 */
package app.event.viewmodel

import app.intent.LotteryRewardApiExtra
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardRepository
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable

class FormViewModel (private val repository: LotteryRewardRepository): BaseViewModel2<LotteryRewardViewData>() {


    private fun toDataChangedState(it: List<LotteryRewardViewData>) = LotteryRewardViewState(
        uiState = LotteryRewardViewState.UiState.UI_DATA_CHANGED,
        data = it
    )

    /**
     * The error message falls back to "error" when the throwable has no message of its own.
     */
    private fun toDataLoadFailureState(it: Throwable) = LotteryRewardViewState(
        uiState = LotteryRewardViewState.UiState.UI_DATA_LOAD_FAILURE,
        errorInfo = LotteryRewardViewState.ErrorInfo(
            errorCode = it.getErrorCode(),
            errorType = it.getErrorType(),
            errorMessage = it.message ?: "error"
        )
    )

    private fun toPostSucceededState(it: Int) = LotteryRewardViewState(
        uiState = LotteryRewardViewState.UiState.UI_POST_SUCCEED
    )

    private fun toPostFailureState(it: Throwable) = LotteryRewardViewState(
        uiState = LotteryRewardViewState.UiState.UI_POST_FAILURE,
        errorInfo = LotteryRewardViewState.ErrorInfo(
            errorCode = it.getErrorCode(),
            errorMessage = it.message ?: "error"
        )
    )

    fun getForm(
        refresh: Boolean,
        luckyDrawId: String?,
        rewardId: String?,
        presentId: String?,
        packageId: String? = null
    ): Flowable<LotteryRewardViewState> {

        // Both reset calls run synchronously before the repo key is read and the request is built,
        // so the new request follows the reset.
        if (refresh) {
            repository.refreshData()//设置刷新
            repository.clearCacheData()
        }

        val repoKey = repository.getRepoKey()

        // The four ids are packed into LotteryRewardApiExtra as they are, nulls included. Because
        // onErrorReturn comes before startWith, a failure becomes a UI_DATA_LOAD_FAILURE state
        // after the loading state, and the stream completes normally instead of erroring.
        return repository.getData(
            repoKey,
            extras = LotteryRewardApiExtra(luckyDrawId, rewardId, presentId, packageId)
        )
            .map { toDataChangedState(it) }
            .onErrorReturn { toDataLoadFailureState(it) }
            .toFlowable()
            .startWith(LotteryRewardViewState(LotteryRewardViewState.UiState.UI_DATA_LOADING))
    }

    fun postForm(
        key: MutableList<String>,
        name: MutableList<String>,
        value: MutableList<String>,
        presentId: String,
        id: String,
        rewardId: String,
        packageId: String? = null
    ): Flowable<LotteryRewardViewState> {
        // Unlike getForm, this skips the refresh and repo key and passes the parallel key, name
        // and value lists straight to the repository. Success maps to UI_POST_SUCCEED whatever
        // number is returned. Failure maps to UI_POST_FAILURE with only a code and message. The
        // first state is the same UI_DATA_LOADING that loading uses.
        return repository.postForm(key, name, value, presentId, id, rewardId, packageId)
            .map { toPostSucceededState(it) }
            .onErrorReturn { toPostFailureState(it) }
            .toFlowable()
            .startWith(LotteryRewardViewState(LotteryRewardViewState.UiState.UI_DATA_LOADING))
    }

}
