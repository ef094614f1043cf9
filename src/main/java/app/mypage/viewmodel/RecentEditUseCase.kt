/*
 * Turns actions on the editable recent list into streams of MyRecentEditViewState: each public
 * method calls RecentDetailRepository, LoginManager or ViewerPassManager and maps the result into
 * a state through a companion helper. Most methods prepend a LOADING or NOTING state with
 * startWith, so subscribers see that state first and the result second. viewerStart and homeStart
 * build a provisional state synchronously, then flatMap into a login or adult check that may
 * replace only its uiState. Repository calls fetch the key from repo.getRepoKey() on every call
 * rather than caching it.
 */
package app.mypage.viewmodel

import android.os.SystemClock
import app.common.model.UseType2
import app.mypage.MyPageViewData
import app.mypage.recent.RecentDetailRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentEditViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentEditViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentEditViewState.MyRecentEditUiState
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import network.error.getErrorCode
import network.error.getErrorType

class RecentEditUseCase(private val repo: RecentDetailRepository) : BaseViewModel2<MyPageViewData>() {

    companion object {

        /**
         * Error code and a "message/type" text are packed into ErrorInfo; a null message prints as
         * "null" in that text.
         */
        private fun toLoadFailureState(it: Throwable): MyRecentEditViewState {
            return MyRecentEditViewState(
                MyRecentEditUiState.UI_DATA_LOAD_FAILURE,
                ErrorInfo(it.getErrorCode(), "${it.message}/${it.getErrorType()}")
            )
        }

        private fun toChangedState(it: List<MyPageViewData>): MyRecentEditViewState {
            return MyRecentEditViewState(MyRecentEditUiState.UI_DATA_CHANGED, null, it)
        }

        /**
         * Only MyPageContentViewData yields a pass; other data gives UI_DATA_NOTING with null data
         * and passData. Example: same-language content whose episodeUseType is GIDAMOO gives
         * PASS_START, data listOf(data), and PassData with isGidamoo true. The fresh timeStamp
         * makes two taps on the same item produce states that differ.
         */
        private fun toViewerState(data: MyPageViewData, it: MyPageViewData): MyRecentEditViewState {
            var loginViewType = MyRecentEditUiState.UI_DATA_NOTING
            var list: List<MyPageViewData>? = null
            var stateInfo: ViewerPassManager.PassData? = null
            if (data is MyPageContentViewData) {
                if (RegionSettings.isSameLanguage(data.language)) {
                    loginViewType = MyRecentEditUiState.UI_DATA_PASS_START
                    list = listOf(data)
                    stateInfo = ViewerPassManager.PassData(
                        episodeId = data.episodeId,
                        contentId = data.contentId,
                        isGidamoo = UseType2.GIDAMOO == data.episodeUseType
                    )
                } else {
                    loginViewType = MyRecentEditUiState.UI_DATA_OTHER_LANGUAGE
                    list = listOf(data)
                }
            }
            return MyRecentEditViewState(
                uiState = loginViewType,
                data = list,
                timeStamp = SystemClock.elapsedRealtimeNanos(),
                passData = stateInfo
            )
        }

        /**
         * Unlike toViewerState, recommended content always gets HOME_START regardless of language.
         * clickPosition carries the tapped index i through to the view.
         */
        private fun toHomeStartState(data: MyPageViewData, i: Int, it: MyPageViewData): MyRecentEditViewState {
            var loginViewType = MyRecentEditUiState.UI_DATA_NOTING
            var list: List<MyPageViewData>? = null
            if (data is MyPageContentViewData) {
                if (RegionSettings.isSameLanguage(data.language)) {
                    loginViewType = MyRecentEditUiState.UI_DATA_HOME_START
                    list = listOf(data)
                } else {
                    loginViewType = MyRecentEditUiState.UI_DATA_OTHER_LANGUAGE
                    list = listOf(data)
                }
            } else if (data is MyPageRecommendContentViewData) {
                loginViewType = MyRecentEditUiState.UI_DATA_HOME_START
                list = listOf(data)
            }
            return MyRecentEditViewState(
                uiState = loginViewType,
                data = list,
                timeStamp = SystemClock.elapsedRealtimeNanos(),
                clickPosition = i
            )
        }

        /**
         * copy replaces only uiState, so data, passData and timeStamp from toViewerState survive.
         * ADULT keeps the given loginViewState, which is PASS_START whenever this is called.
         */
        private fun applyViewerAdultResult(state: MyRecentEditViewState, loginViewState: MyRecentEditUiState, it: LoginManager.AdultStatus): MyRecentEditViewState =
            when (it) {
                LoginManager.AdultStatus.ADULT -> state.copy(loginViewState)
                LoginManager.AdultStatus.NO_ADULT -> state.copy(MyRecentEditUiState.UI_DATA_VIEWER_START_NO_ADULT)
                LoginManager.AdultStatus.NEED_VERIFICATION -> state.copy(MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT)
                LoginManager.AdultStatus.NEED_LOGIN -> state.copy(MyRecentEditUiState.UI_DATA_HOME_START_NEED_LOGIN)
            }

        /**
         * The when branches are checked in order, so login wins over everything. Example: logged
         * out, episodeUseType null becomes NONE, which is not FREE, giving
         * VIEWER_START_NEED_LOGIN. Logged out, FREE and adult gives NEED_LOGIN_ADULT; logged out,
         * FREE and not adult stays PASS_START.
         */
        private fun resolveViewerStart(data: MyPageViewData, state: MyRecentEditViewState): SingleSource<MyRecentEditViewState> {
            if (data is MyPageContentViewData && state.uiState == MyRecentEditUiState.UI_DATA_PASS_START) {
                val episodeUseType = data.episodeUseType ?: UseType2.NONE
                val loginViewType = when {
                    LoginManager.instance.isLogin() -> MyRecentEditUiState.UI_DATA_PASS_START
                    UseType2.GIDAMOO == episodeUseType -> MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO
                    UseType2.FREE != episodeUseType -> MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_LOGIN
                    data.isAdult -> MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_LOGIN_ADULT
                    else -> MyRecentEditUiState.UI_DATA_PASS_START
                }

                // The remote adult check runs only when the result is still PASS_START on adult
                // content; a logged-out adult episode has already been turned away above without a
                // network call.
                return if (loginViewType == MyRecentEditUiState.UI_DATA_PASS_START && data.isAdult) {
                    LoginManager.instance.verifyAdultContent(data.contentId).map { applyViewerAdultResult(state, loginViewType, it) }
                } else {
                    Single.just(state.copy(loginViewType))
                }
            }
            // Non-content data and other-language content pass through unchanged, with no login or
            // adult check.
            return Single.just(state)
        }

        /**
         * ADULT returns the HOME_START state untouched; NEED_VERIFICATION asks the user to log in
         * first when nobody is logged in, and to verify otherwise.
         */
        private fun applyHomeAdultResult(state: MyRecentEditViewState, it: LoginManager.AdultStatus): MyRecentEditViewState =
            when (it) {
                LoginManager.AdultStatus.ADULT -> state
                LoginManager.AdultStatus.NO_ADULT -> state.copy(MyRecentEditUiState.UI_DATA_HOME_START_NO_ADULT)
                LoginManager.AdultStatus.NEED_VERIFICATION ->
                    if (LoginManager.instance.isLogin()) {
                        state.copy(MyRecentEditUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT)
                    } else {
                        state.copy(MyRecentEditUiState.UI_DATA_HOME_START_NEED_LOGIN)
                    }
                LoginManager.AdultStatus.NEED_LOGIN -> state.copy(MyRecentEditUiState.UI_DATA_HOME_START_NEED_LOGIN)
            }

        private fun verifyHomeAdult(data: MyPageViewData, state: MyRecentEditViewState): SingleSource<MyRecentEditViewState> {
            // Only adult content about to open its home needs an adult check; 0 skips it
            val id = if (data is MyPageContentViewData && data.isAdult && state.uiState == MyRecentEditUiState.UI_DATA_HOME_START) {
                data.contentId
            } else if (data is MyPageRecommendContentViewData && data.isAdult && state.uiState == MyRecentEditUiState.UI_DATA_HOME_START) {
                data.contentId
            } else {
                0L
            }
            // Any id of 0 or below, including a real contentId of 0, skips verification.
            return if (id > 0L) {
                LoginManager.instance.verifyAdultContentHome(id).map { applyHomeAdultResult(state, it) }
            } else {
                Single.just(state)
            }
        }

        /**
         * Precondition: every item must be MyPageContentViewData, or the cast throws inside map;
         * select has no onErrorReturn, so that error reaches the subscriber.
         */
        private fun toSelectState(it: List<MyPageViewData>): MyRecentEditViewState {
            val selectedCount = it.count { (it as MyPageContentViewData).isSelected }
            return MyRecentEditViewState(MyRecentEditUiState.UI_DATA_SELECTED, null, it, selectedCount)
        }

        private fun toSelectAllState(it: List<MyPageViewData>): MyRecentEditViewState {
            val selectedCount = it.count { (it as MyPageContentViewData).isSelected }
            return MyRecentEditViewState(MyRecentEditUiState.UI_DATA_SELECTED, null, it, selectedCount)
        }

        private fun toDeletePopupState(it: Int): MyRecentEditViewState {
            // The selected count goes in the same position as selectedCount in toSelectState; this
            // state uses millisecond elapsedRealtime rather than the nanosecond clock.
            return MyRecentEditViewState(MyRecentEditUiState.UI_SHOW_DELETE_POPUP, null, null, it, null, 0, SystemClock.elapsedRealtime())
        }

        private fun toDeleteFailureState(it: Throwable): MyRecentEditViewState {
            return MyRecentEditViewState(MyRecentEditUiState.UI_DATA_DELETED_FAILURE, ErrorInfo(it.getErrorCode(), "${it.message}/${it.getErrorType()}"))
        }

        private fun toDeletedState(it: List<MyPageViewData>): MyRecentEditViewState {
            // Non-content items are dropped from the list handed to the view after deletion.
            return MyRecentEditViewState(MyRecentEditUiState.UI_DATA_DELETED, null, it.filterIsInstance<MyPageContentViewData>())
        }

        private fun toPassResultState(it: ViewerPassManager.PassData): MyRecentEditViewState {
            return MyRecentEditViewState(MyRecentEditUiState.UI_PASS_RESULT, passData = it)
        }

        /**
         * Pass errors reuse UI_DATA_LOAD_FAILURE, so the view cannot tell them from list load
         * failures by uiState alone.
         */
        private fun toPassFailureState(it: Throwable): MyRecentEditViewState
            = MyRecentEditViewState(MyRecentEditUiState.UI_DATA_LOAD_FAILURE, ErrorInfo(it.getErrorCode(), "${it.message}/${it.getErrorType()}"))
    }

    /**
     * Emits LOADING, then either UI_DATA_CHANGED with the list or UI_DATA_LOAD_FAILURE;
     * onErrorReturn turns the error into a last item and the stream completes.
     */
    fun loadMyRecentEditList(useCache: Boolean, reload: Boolean): Flowable<MyRecentEditViewState> {
        val repoKey: String = repo.getRepoKey()
        // Refresh and cache clearing run before the fetch, so with reload true even useCache true
        // cannot return the cleared cache for this key.
        if (reload) {
            repo.refreshData()
            repo.clearCacheData(repoKey)
        }
        // Offset 0 and 1000 are passed with empty extras, so the edit screen loads one batch
        // rather than paging.
        return repo.getListData(repoKey, 0, 1000, MyPageExtras(), useCache)
            .map { toChangedState(it) }
            .toFlowable()
            .onErrorReturn { toLoadFailureState(it) }
            .startWith(MyRecentEditViewState(MyRecentEditUiState.UI_DATA_LOADING))
    }

    /**
     * Emits NOTING first and then the resolved viewer state; errors from verifyAdultContent are
     * not mapped and end the stream with an error.
     */
    fun viewerStart(data: MyPageViewData): Flowable<MyRecentEditViewState> {
        return Single.just(data)
            .map {
                toViewerState(data, it)
            }
            .flatMap {
                resolveViewerStart(data, it)
            }
            .toFlowable()
            .startWith(MyRecentEditViewState(MyRecentEditUiState.UI_DATA_NOTING))
    }

    /**
     * Same shape as viewerStart, but routes through the home-start helpers; i is the tapped
     * position and is kept in clickPosition.
     */
    fun homeStart(data: MyPageViewData, i: Int): Flowable<MyRecentEditViewState> {
        return Single.just(data)
            .map {
                toHomeStartState(data, i, it)
            }
            .flatMap {
                verifyHomeAdult(data, it)
            }
            .toFlowable()
            .startWith(MyRecentEditViewState(MyRecentEditUiState.UI_DATA_NOTING))
    }

    fun passStart(passData: ViewerPassManager.PassData): Flowable<MyRecentEditViewState> {
        // An episodeId of 0 fails at once without LOADING and without calling ViewerPassManager.
        if (passData.episodeId == 0L) {
            return Flowable.just(MyRecentEditViewState(MyRecentEditUiState.UI_DATA_LOAD_FAILURE, ErrorInfo(601,"Invalid Episode Id")))
        }
        // Otherwise emits LOADING, then UI_PASS_RESULT with the returned PassData or a failure
        // state.
        return ViewerPassManager.instance.passStart(passData).map { toPassResultState(it) }
            .toFlowable()
            .onErrorReturn { toPassFailureState(it) }.startWith(MyRecentEditViewState(MyRecentEditUiState.UI_DATA_LOADING))
    }

    /**
     * Toggles the item in the repository's list and returns the whole list with its selected
     * count; no loading state is emitted.
     */
    fun select(data: MyPageViewData): Flowable<MyRecentEditViewState> {
        val repoKey: String = repo.getRepoKey()
        return repo.select(repoKey, data).map { toSelectState(it) }.toFlowable()
    }

    /**
     * Sets every item's selection to the given flag, then counts selected items the same way as
     * select.
     */
    fun selectAll(selected: Boolean): Flowable<MyRecentEditViewState> {
        val repoKey: String = repo.getRepoKey()
        return repo.selectAll(repoKey, selected).map { toSelectAllState(it) }.toFlowable()
    }

    /**
     * Produces UI_SHOW_DELETE_POPUP carrying the current selected count so the view can confirm
     * before deleting.
     */
    fun getSelectCount(): Flowable<MyRecentEditViewState> {
        val repoKey: String = repo.getRepoKey()
        return repo.getSelectCount(repoKey).map { toDeletePopupState(it) }.toFlowable()
    }

    /**
     * Emits LOADING, then UI_DATA_DELETED with the remaining content items or
     * UI_DATA_DELETED_FAILURE on error.
     */
    fun deleteSelectedItems(): Flowable<MyRecentEditViewState> {
        val repoKey: String = repo.getRepoKey()
        return repo.deleteSelectData(repoKey).map { toDeletedState(it) }
            .toFlowable()
            .onErrorReturn { toDeleteFailureState(it) }
            .startWith(MyRecentEditViewState(MyRecentEditUiState.UI_DATA_LOADING))
    }
}
