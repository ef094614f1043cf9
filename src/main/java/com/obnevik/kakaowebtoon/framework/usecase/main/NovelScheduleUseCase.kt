/*
 * Produces MainScheduleNovelViewState streams for the novel schedule screen: opening a novel's
 * home after an optional adult check, and loading a day's novel list from the injected
 * NovelScheduleRepository. Each stream first emits UI_CLEAR_PREV_STATE or UI_DATA_LOADING, then
 * one result state.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelViewState
import io.reactivex.Flowable
class NovelScheduleUseCase(private val repo: NovelScheduleRepository) : BaseViewModel2<ScheduleNovelItem>() {

    /**
     * Without needVerifyAdult it always emits UI_CLEAR_PREV_STATE then UI_DATA_HOME_START with
     * position. Otherwise the AdultStatus picks the state: only NEED_VERIFICATION carries
     * contentId and isAdult, which is true in that branch, and NEED_LOGIN carries no position.
     * Verification errors are not caught and reach the subscriber.
     */
    fun checkGoHome(id:Long, needVerifyAdult:Boolean, position:Int):Flowable<MainScheduleNovelViewState> {
        return if (needVerifyAdult) {
            LoginManager.getInstance().verifyAdultContentHome(id)
                .map<MainScheduleNovelViewState> {
                    when (it) {
                        LoginManager.AdultStatus.ADULT -> {
                            MainScheduleNovelViewState(MainScheduleNovelViewState.UiState.UI_DATA_HOME_START, position = position)
                        }

                        LoginManager.AdultStatus.NO_ADULT -> {
                            MainScheduleNovelViewState(MainScheduleNovelViewState.UiState.UI_DATA_HOME_START_NO_ADULT, position = position)
                        }

                        LoginManager.AdultStatus.NEED_VERIFICATION -> {
                            MainScheduleNovelViewState(MainScheduleNovelViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                                isAdult = needVerifyAdult, position = position, contentId = id)
                        }

                        LoginManager.AdultStatus.NEED_LOGIN -> {
                            MainScheduleNovelViewState(MainScheduleNovelViewState.UiState.UI_NEED_LOGIN)
                        }
                    }
                }.toFlowable()
                .startWith(
                    MainScheduleNovelViewState(MainScheduleNovelViewState.UiState.UI_CLEAR_PREV_STATE)
                )
        } else {
            Flowable.just(MainScheduleNovelViewState(MainScheduleNovelViewState.UiState.UI_DATA_HOME_START, position = position))
                .startWith(
                    MainScheduleNovelViewState(MainScheduleNovelViewState.UiState.UI_CLEAR_PREV_STATE)
                )
        }
    }

    /**
     * With refresh true, refreshData then clearCacheData run as soon as this is called, not when
     * the returned Flowable is subscribed. dayOfWeek goes to the repository as extras under its
     * own key.
     */
    fun loadMainScheduleList(dayOfWeek: Int, refresh: Boolean):Flowable<MainScheduleNovelViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        // Item 0 must be a Header and the rest become data. A failed cast inside map, or any
        // fetch error, yields UI_DATA_LOAD_FAILURE, which carries no error info here.
        return repo.getData(repo.getRepoKey(), extras = dayOfWeek).map<MainScheduleNovelViewState> {
                // An empty list gives UI_NO_DATA. For a list of 3, item 0 becomes commonData and
                // the other 2 become data.
                if (it.isEmpty()) {
                    MainScheduleNovelViewState(uiState = MainScheduleNovelViewState.UiState.UI_NO_DATA)
                } else {
                    // the first item is the header, the rest is the list
                    MainScheduleNovelViewState(uiState = MainScheduleNovelViewState.UiState.UI_DATA_CHANGED,
                        data = it.subList(1, it.size),
                        commonData = it[0] as ScheduleNovelItem.Header)
                }
            }.toFlowable().onErrorReturn { e ->
                MainScheduleNovelViewState(uiState = MainScheduleNovelViewState.UiState.UI_DATA_LOAD_FAILURE)
            }.startWith(MainScheduleNovelViewState(uiState = MainScheduleNovelViewState.UiState.UI_DATA_LOADING))
    }

}
