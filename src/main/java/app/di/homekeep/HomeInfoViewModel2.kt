/*
 * Turns repository loads for a webtoon's home info tab into a stream of HomeInfoViewState values
 * for an MVI view. loadHomeInfoTab can reset the repository first, then emits a loading state
 * followed by either a data-changed state or a failure state. loadDataByShowFlag fetches data for
 * the expand toggle and emits a single synopsis-click or failure state. Both get the repository
 * key from the webtoon id through repo.getRepoKey and also pass the id as extras.
 */
package app.di.homekeep

import app.home.HomeInfoRepository2
import app.home.HomeInfoViewData
import app.home.HomeInfoRecAuthorRecyclerViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeInfoViewState
import io.reactivex.Flowable

/**
 * 홈 정보 탭의 MVI 상태(HomeInfoViewState)를 전달하는 Viewmodel
 * */
class HomeInfoViewModel2(private val repo: HomeInfoRepository2) : BaseViewModel2<HomeInfoViewData>() {

    fun loadHomeInfoTab(isRefresh: Boolean, webtoonId: String): Flowable<HomeInfoViewState> {
        // On refresh, refreshData and then clearCacheData run right away, before the getData chain
        // below is assembled.
        if (isRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        // run binds the key from getRepoKey as this, which becomes getData's first argument.
        return repo.getRepoKey(webtoonId).run {
            repo.getData(this, extras = webtoonId)
                .map {
                    mapDataChanged(it)
                }
                .toFlowable()
                .onErrorReturn {
                    mapLoadFailure(it)
                }
                .startWith(
                    HomeInfoViewState(
                        uiState = HomeInfoViewState.HomeInfoUiState.UI_DATA_LOADING
                    )
                )
        }
    }

    //펼쳐보기
    fun loadDataByShowFlag(showFlag: Boolean, webtoonId: String): Flowable<HomeInfoViewState> {
        val repoKey = repo.getRepoKey(webtoonId)
        // No loading state is prepended here, and failures go through mapDataLoadFailure, which,
        // unlike mapLoadFailure, fills errorInfo.
        return repo.getDataByShowFlag(repoKey, showFlag, webtoonId)
            .map { mapSynopsisClick(it) }
            .onErrorReturn { mapDataLoadFailure(it) }
            .toFlowable()
    }

    ///////////////////////////////////////////////////////////////////////////
    // HomeInfo Mapper
    ///////////////////////////////////////////////////////////////////////////
    private fun mapDataChanged(viewDataList: List<HomeInfoViewData>): HomeInfoViewState {
        var torosHashKey: String? = null
        var testImpressionId: String? = null
        // The first HomeInfoRecAuthorRecyclerViewData with a non-empty impressionId wins, and its
        // torosHashKey is taken even if null; if none matches, both stay null.
        for (viewData in viewDataList) {
            if (viewData is HomeInfoRecAuthorRecyclerViewData && viewData.impressionId.isNullOrEmpty().not()) {
                testImpressionId = viewData.impressionId
                torosHashKey = viewData.torosHashKey
                break
            }
        }
        return HomeInfoViewState(
            uiState = HomeInfoViewState.HomeInfoUiState.UI_DATA_CHANGED,
            data = viewDataList,
            torosHashKey = torosHashKey,
            impressionId = testImpressionId
        )
    }
    /**
     * errorCode is fixed at 400 whatever the throwable is, and a null message becomes "error".
     */
    private fun mapDataLoadFailure(it: Throwable): HomeInfoViewState {
        return HomeInfoViewState(
            uiState = HomeInfoViewState.HomeInfoUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = HomeInfoViewState.ErrorInfo(errorCode = 400, errorMessage = it.message ?: "error")
        )
    }
    private fun mapSynopsisClick(list: List<HomeInfoViewData>): HomeInfoViewState {
        return HomeInfoViewState(
            uiState = HomeInfoViewState.HomeInfoUiState.UI_SYNOPSIS_CLICK,
            data = list
        )
    }
    /**
     * Only the failure uiState is set; errorInfo is left at its default.
     */
    private fun mapLoadFailure(it: Throwable): HomeInfoViewState {
        return HomeInfoViewState(
            uiState = HomeInfoViewState.HomeInfoUiState.UI_DATA_LOAD_FAILURE
        )
    }
}
