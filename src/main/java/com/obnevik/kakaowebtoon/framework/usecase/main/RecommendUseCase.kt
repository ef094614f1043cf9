/*
 * Builds MainRecommendViewState streams for the recommend screen: opening an item with an adult
 * check, the recommend list, pre-load data, the recently viewed item and the ticker. Each method
 * returns a Flowable that starts with a marker state, either a loading state or
 * UI_CLEAR_PREV_STATE, then one state mapped from a single result from RecommendRepository or
 * LoginManager. The list, pre-load, recently and ticker streams replace errors with failure
 * states. loadMainRecommendList can clear the repository's cache before it reads.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarStore
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.MainRecommendRecentlyViewData
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendRepository
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendTickerViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewState
import network.error.getErrorCode
import io.reactivex.Flowable
import splash3.SplashViewData
class RecommendUseCase(private val repository: RecommendRepository) : BaseViewModel2<RecommendItem>() {

    /**
     * Adult items wait for LoginManager's adult check on the webtoon id, and other items go
     * straight to UI_DATA_HOME_START. In both paths UI_CLEAR_PREV_STATE comes first, and the click
     * position and data ride along to the result state.
     */
    fun checkGoHome(clickPosition: Int, clickData: RecommendItem.RecommendData) : Flowable<MainRecommendViewState> {
        return if (clickData.adult) {
            LoginManager.instance.verifyAdultContentHome(clickData.webtoonId.toLong())
                .map {
                    adultStatusState(clickPosition, clickData, it)
                }
                .toFlowable()
                .startWith(MainRecommendViewState(MainRecommendViewState.UiState.UI_CLEAR_PREV_STATE))
        } else {
            // Emits two states at once: first the clear state, then the home-start state.
            Flowable.just(MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_HOME_START, clickPosition = clickPosition, clickData = clickData))
                            .startWith(MainRecommendViewState(MainRecommendViewState.UiState.UI_CLEAR_PREV_STATE))
        }
    }

    fun loadMainRecommendList(isRefresh: Boolean, preferCache : Boolean): Flowable<MainRecommendViewState> {
        // isRefresh resets the repository and clears its cache. preferCache false clears the cache
        // on its own. For example, isRefresh false with preferCache false runs only
        // clearCacheData, and isRefresh true runs both calls whatever preferCache is.
        if (isRefresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        if (!preferCache) {
            repository.clearCacheData()
        }
        // The key comes from the repository itself, and Unit means the request has no extra
        // parameters.
        return repository.getData(repository.getRepoKey(), extras = Unit)
            .map {list ->
                mergeRecommendList(list)
            }
            .toFlowable()
            .onErrorReturn { loadFailureState(it) }
            .startWith(MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Its own start marker, UI_DATA_LOADING_PRE_LOAD, lets the subscriber tell pre-load progress
     * apart from the main list loading.
     */
    fun loadPreData() : Flowable<MainRecommendViewState> {
        return repository
            .preLoadData
            .map {
                preLoadSuccessState(it)
            }
            .toFlowable()
            .onErrorReturn {
                preLoadFailureState(it)
            }
            .startWith(MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_LOADING_PRE_LOAD))
    }

    fun loadRecentlyData() : Flowable<MainRecommendViewState> {
        // When logged out, only the fail state is emitted: no loading state, and the repository is
        // not called.
        if (!LoginManager.instance.isLogin) {
            return Flowable.just(MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_RECENTLY_FAIL))
        }
        return repository.loadRecentlyData()
            .map {
                recentlySuccessState(it)
            }
            .onErrorReturn {
                recentlyFailureState(it)
            }
            .toFlowable()
            .startWith(MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * isNew is passed to the repository as is. The stream starts with UI_CLEAR_PREV_STATE, not a
     * loading state.
     */
    fun loadTickerData(isNew: Boolean) : Flowable<MainRecommendViewState> {
        return repository.getTickerData(isNew)
            .map { tickerLoadedState(it) }
            .toFlowable()
            .onErrorReturn { tickerFailureState(it) }
            .startWith(MainRecommendViewState(MainRecommendViewState.UiState.UI_CLEAR_PREV_STATE))
    }

    companion object {
        /**
         * Each of the four statuses maps to its own home-start state, and each keeps the click
         * position and data. Because the when is an expression over AdultStatus, it must cover
         * every value.
         */
        private fun adultStatusState(clickPosition: Int, clickData: RecommendItem.RecommendData, status: LoginManager.AdultStatus) : MainRecommendViewState {
            return when(status) {
                LoginManager.AdultStatus.ADULT -> MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_HOME_START, clickPosition =  clickPosition, clickData = clickData)
                LoginManager.AdultStatus.NO_ADULT -> MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_HOME_START_NO_ADULT, clickPosition = clickPosition, clickData = clickData)
                LoginManager.AdultStatus.NEED_LOGIN -> MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_HOME_START_NEED_LOGIN, clickPosition = clickPosition, clickData = clickData)
                LoginManager.AdultStatus.NEED_VERIFICATION -> MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT, clickPosition = clickPosition, clickData = clickData)
            }
        }

        /**
         * The result starts with the top bar entry, when there is one, followed by all list items
         * in order. For example, three items plus a top bar give four entries. The tracking ids
         * stay null if no RecommendData has a non-empty impressionId.
         */
        private fun mergeRecommendList(viewDataList: List<RecommendItem>): MainRecommendViewState {
            var impressionId: String? = null
            var torosHashKey: String? = null
            // The first item carrying an impression id supplies the tracking ids
            for (item in viewDataList) {
                if (item is RecommendItem.RecommendData && !item.impressionId.isNullOrEmpty()) {
                    impressionId = item.impressionId
                    // The hash key comes from the same item as the impression id, and it may be
                    // null.
                    torosHashKey = item.torosHashKey
                    break
                }
            }
            val result = mutableListOf<RecommendItem>()
            // The top bar is added only if hasMainTopBar runs this block, and it goes at index 0.
            MainTopBarStore.hasMainTopBar {
                result.add(RecommendItem.RecommendTopBarViewData(MainTopBarStore.getMainTopBar()))
            }
            result.addAll(viewDataList)
            return MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_CHANGED, data = result, impressionId = impressionId, torosHashKey = torosHashKey)
        }

        /**
         * The error code comes from getErrorCode, and a null message becomes "error".
         */
        private fun loadFailureState(throwable: Throwable) = MainRecommendViewState(
                MainRecommendViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = MainRecommendViewState.ErrorInfo(throwable.getErrorCode(), throwable.message ?: "error")
        )

        private fun preLoadSuccessState(viewDataList: List<SplashViewData>) = MainRecommendViewState(
                MainRecommendViewState.UiState.UI_DATA_CHANGED_PRE_LOAD,
                preLoadData = viewDataList
        )

        private fun preLoadFailureState(throwable: Throwable) = MainRecommendViewState(
            MainRecommendViewState.UiState.UI_DATA_LOAD_FAILURE_PRE_LOAD,
            errorInfo = MainRecommendViewState.ErrorInfo(throwable.getErrorCode(), throwable.message ?: "error")
        )

        /**
         * A contentId of 0 counts as no recent item and gives the same fail state as an error.
         */
        private fun recentlySuccessState(it: MainRecommendRecentlyViewData) =  if (it.contentId == 0L) MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_RECENTLY_FAIL)
        else MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_RECENTLY_OK, recentlyData = it)

        /**
         * The throwable is ignored, so a failed load looks the same as logged-out or empty.
         */
        private fun recentlyFailureState(it: Throwable) =  MainRecommendViewState(MainRecommendViewState.UiState.UI_DATA_RECENTLY_FAIL)

        private fun tickerLoadedState(viewData: RecommendTickerViewData) = MainRecommendViewState(MainRecommendViewState.UiState.UI_TICKER_DATA_LOADED, ticker = viewData)

        /**
         * Like loadFailureState, a null message falls back to "error".
         */
        private fun tickerFailureState(throwable: Throwable) = MainRecommendViewState(
                MainRecommendViewState.UiState.UI_TICKER_DATA_FAILURE,
                errorInfo = MainRecommendViewState.ErrorInfo(throwable.getErrorCode(), throwable.message ?: "error")
        )
    }

}
