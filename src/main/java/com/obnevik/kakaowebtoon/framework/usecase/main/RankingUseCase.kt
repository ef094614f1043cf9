/*
 * Produces MainRankingViewState streams for the ranking screen: opening a title's home after an
 * optional adult check, loading a ranking list from the injected MainRankingRepository, and
 * loading rank sub-tabs through MainContentRepository from ServiceLocator. Each stream emits
 * UI_CLEAR_PREV_STATE or UI_DATA_LOADING first, then one result state. The two loads turn errors
 * into failure states.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewState
import app.ranking2.MainRankingRepository
import app.ranking2.RankingItem
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.RankingExtra
import io.reactivex.Flowable
class RankingUseCase(private val repo: MainRankingRepository) : BaseViewModel2<RankingItem>() {

    /**
     * After UI_CLEAR_PREV_STATE, each AdultStatus maps to one home-start state. Only
     * NEED_VERIFICATION carries contentId, and NEED_LOGIN has no position. When needVerifyAdult is
     * false, no check runs and UI_DATA_HOME_START follows. Errors from the check are not caught.
     */
    fun checkGoHome(id:Long, needVerifyAdult:Boolean, position:Int):Flowable<MainRankingViewState> {
        return if (needVerifyAdult) {
            LoginManager.getInstance().verifyAdultContentHome(id)
                .map<MainRankingViewState> {
                    when (it) {
                        LoginManager.AdultStatus.ADULT -> {
                            MainRankingViewState(MainRankingViewState.UiState.UI_DATA_HOME_START, position = position)
                        }

                        LoginManager.AdultStatus.NO_ADULT -> {
                            MainRankingViewState(MainRankingViewState.UiState.UI_DATA_HOME_START_NO_ADULT, position = position)
                        }

                        LoginManager.AdultStatus.NEED_VERIFICATION -> {
                            MainRankingViewState(MainRankingViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                                isAdult = needVerifyAdult, position = position, contentId = id)
                        }

                        LoginManager.AdultStatus.NEED_LOGIN -> {
                            MainRankingViewState(MainRankingViewState.UiState.UI_NEED_LOGIN)
                        }
                    }
                }.toFlowable()
                .startWith(
                    MainRankingViewState(MainRankingViewState.UiState.UI_CLEAR_PREV_STATE)
                )
        } else {
            Flowable.just(MainRankingViewState(MainRankingViewState.UiState.UI_DATA_HOME_START, position = position))
                .startWith(
                    MainRankingViewState(MainRankingViewState.UiState.UI_CLEAR_PREV_STATE)
                )
        }
    }

    /**
     * With refresh true, refreshData and clearCacheData run as soon as this is called. The
     * repository key comes from extra.genreCode, so each genre code gets its own key, and the
     * whole extra is passed as extras.
     */
    fun loadMainRankingList(refresh:Boolean, extra: RankingExtra):Flowable<MainRankingViewState> {
        if(refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        return repo.getData(repo.getRepoKey(extra.genreCode), extras = extra).map<MainRankingViewState> {
                // The list is passed through whole, with no header split or empty check, so an
                // empty result still gives UI_DATA_CHANGED with empty data.
                MainRankingViewState(uiState = MainRankingViewState.UiState.UI_DATA_CHANGED, data = it)
            }.toFlowable()
            .onErrorReturn { e ->
                MainRankingViewState(uiState = MainRankingViewState.UiState.UI_DATA_LOAD_FAILURE)
            }
            .startWith(MainRankingViewState(uiState = MainRankingViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * rankType may be null and is passed on unchanged. Any failure gives UI_DATA_TAB_FAILURE
     * without error details, after UI_DATA_LOADING.
     */
    fun loadRankSubTabs(rankType:String?):Flowable<MainRankingViewState> {
        return ServiceLocator.getObj(MainContentRepository::class.java)
            .getSubTabs(rankType).map<MainRankingViewState> {
                MainRankingViewState(uiState = MainRankingViewState.UiState.UI_DATA_TAB_CHANGE, tabs = it)
            }.toFlowable()
            .onErrorReturn { e ->
                MainRankingViewState(uiState = MainRankingViewState.UiState.UI_DATA_TAB_FAILURE)
            }.startWith(MainRankingViewState(uiState = MainRankingViewState.UiState.UI_DATA_LOADING))
    }
}
