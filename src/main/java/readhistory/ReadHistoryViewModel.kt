/*
 * Turns login status and read-history repository calls into streams of HomeMoreViewState for a
 * screen to render. Both repository-backed streams emit UI_DATA_LOADING first and then one result
 * state. Errors are converted into failure states by onErrorReturn instead of ending the stream
 * with an error. A successful delete also posts a HomeEpisodeListRefresh event on RxBus for that
 * webtoon.
 */
package readhistory

import android.os.SystemClock
import app.event2.HomeEpisodeListRefresh
import app.event2.RxBus
import app.home.more.HomeMoreRepository
import app.home.more.HomeMoreViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.HomeMoreViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable

class ReadHistoryViewModel(private val repository: HomeMoreRepository) : BaseViewModel2<HomeMoreViewData>() {

    /**
     * Login status is read when checkLogin is called, not when the Flowable is subscribed, because
     * Flowable.just receives a value that is already built.
     */
    fun checkLogin(): Flowable<HomeMoreViewState> = if (LoginManager.getInstance().isLogin) {
        Flowable.just(HomeMoreViewState(HomeMoreViewState.UiState.UI_ALREADY_LOGIN, timeStamp = SystemClock.elapsedRealtime()))
    } else {
        Flowable.just(HomeMoreViewState(HomeMoreViewState.UiState.UI_NEED_LOGIN, timeStamp = SystemClock.elapsedRealtime()))
    }

    fun loadData(isRefresh: Boolean, webtoonId: String): Flowable<HomeMoreViewState> {
        // The refresh and cache clearing run eagerly at call time, before the stream exists, so
        // they happen even if the result is never subscribed.
        if (isRefresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        val repoKey = repository.getRepoKey()
        // The stream emits UI_DATA_LOADING, then a had or empty history state, or
        // UI_DATA_LOAD_FAILURE if the check throws.
        return repository.checkReadHistory(repoKey, webtoonId)
                .toFlowable()
                .map(::mapLoadResult)
                .onErrorReturn(::mapLoadError)
                .startWith(HomeMoreViewState(HomeMoreViewState.UiState.UI_DATA_LOADING))
    }

    fun deleteAllReadHistory(webtoonId: String): Flowable<HomeMoreViewState> {
        val repoKey = repository.getRepoKey(webtoonId)
        return repository.deleteAllReadHistory(repoKey, webtoonId)
                .map { mapDeleteResult(webtoonId, it) }
                .onErrorReturn(::mapDeleteError)
                .toFlowable()
                .startWith(HomeMoreViewState(HomeMoreViewState.UiState.UI_DATA_LOADING))
    }

    private fun mapLoadResult(hadReadHistory: Boolean): HomeMoreViewState = if (hadReadHistory) {
        HomeMoreViewState(HomeMoreViewState.UiState.UI_HAD_A_READ_HISTORY)
    } else {
        HomeMoreViewState(HomeMoreViewState.UiState.UI_EMPTY_READ_HISTORY)
    }

    /**
     * The refresh event is posted inside map, so it fires once per successful delete, before the
     * deleted state reaches the subscriber.
     */
    private fun mapDeleteResult(webtoonId: String, isDeleted: Boolean): HomeMoreViewState = if (isDeleted) {
        RxBus.post(HomeEpisodeListRefresh(webtoonId))
        HomeMoreViewState(HomeMoreViewState.UiState.UI_READ_HISTORY_DELETED)
    } else {
        HomeMoreViewState(HomeMoreViewState.UiState.UI_READ_HISTORY_DELETE_FAILURE)
    }

    /**
     * A null exception message becomes "error", so the message argument of ErrorInfo is never
     * null.
     */
    private fun mapLoadError(err: Throwable): HomeMoreViewState = HomeMoreViewState(HomeMoreViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = HomeMoreViewState.ErrorInfo(err.getErrorCode(), err.getErrorType(), err.message ?: "error"))

    /**
     * A delete error reuses the failure state that a false result also gets, and only the attached
     * errorInfo tells the two apart.
     */
    private fun mapDeleteError(err: Throwable): HomeMoreViewState = HomeMoreViewState(HomeMoreViewState.UiState.UI_READ_HISTORY_DELETE_FAILURE,
            errorInfo = HomeMoreViewState.ErrorInfo(err.getErrorCode(), err.getErrorType(), err.message ?: "error"))
}
