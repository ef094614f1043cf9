/*
 * Turns actions on the webtoon schedule screen into streams of MainScheduleWebtoonViewState:
 * opening a title's home after an optional adult check, and loading the channel red dot, a day's
 * schedule list or sub-tabs. Each method maps one LoginManager or repository result to a single
 * state and prepends a leading state, UI_CLEAR_PREV_STATE or UI_DATA_LOADING, so the observer sees
 * that first. The load methods turn errors into failure states with onErrorReturn. The schedule
 * loads use the injected repo, while the red dot and sub-tab loads look up MainContentRepository
 * through ServiceLocator on each call.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewState
import network.error.getErrorCode
import io.reactivex.Flowable
class MainHomeUseCase(private val repo: ScheduleWebtoonRepository) : BaseViewModel2<ScheduleItemData>() {

    /**
     * Emits UI_CLEAR_PREV_STATE, then one home-start state chosen by the AdultStatus from
     * LoginManager. This stream has no onErrorReturn, so a failed verification reaches the
     * subscriber as an error.
     */
    fun checkGoHome(id:Long, needVerifyAdult:Boolean, position:Int):Flowable<MainScheduleWebtoonViewState> {
        return if (needVerifyAdult) {
            LoginManager.getInstance().verifyAdultContentHome(id)
                .map<MainScheduleWebtoonViewState> {
                    when (it) {
                        LoginManager.AdultStatus.ADULT -> {
                            MainScheduleWebtoonViewState(MainScheduleWebtoonViewState.UiState.UI_DATA_HOME_START, position = position)
                        }

                        LoginManager.AdultStatus.NO_ADULT -> {
                            MainScheduleWebtoonViewState(MainScheduleWebtoonViewState.UiState.UI_DATA_HOME_START_NO_ADULT, position = position)
                        }

                        LoginManager.AdultStatus.NEED_VERIFICATION -> {
                            // needVerifyAdult is always true in this branch, so isAdult is true;
                            // contentId is filled only in this state.
                            MainScheduleWebtoonViewState(MainScheduleWebtoonViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                                isAdult = needVerifyAdult, position = position, contentId = id)
                        }

                        // Unlike the other three statuses, no position is set here.
                        LoginManager.AdultStatus.NEED_LOGIN -> {
                            MainScheduleWebtoonViewState(MainScheduleWebtoonViewState.UiState.UI_NEED_LOGIN)
                        }
                    }
                }.toFlowable()
                .startWith(
                    MainScheduleWebtoonViewState(MainScheduleWebtoonViewState.UiState.UI_CLEAR_PREV_STATE)
                )
        } else {
            // No check runs, so the sequence is always UI_CLEAR_PREV_STATE then
            // UI_DATA_HOME_START.
            Flowable.just(MainScheduleWebtoonViewState(MainScheduleWebtoonViewState.UiState.UI_DATA_HOME_START, position = position))
                .startWith(
                    MainScheduleWebtoonViewState(MainScheduleWebtoonViewState.UiState.UI_CLEAR_PREV_STATE)
                )
        }
    }

    /**
     * Emits UI_DATA_LOADING, then either UI_MAIN_CHANNEL_RED_DOT with the fetched data or
     * UI_DATA_LOAD_FAILURE with the code from getErrorCode and the exception message, or "error"
     * if that is null.
     */
    fun loadChannelRedDot(): Flowable<MainScheduleWebtoonViewState> {
        return ServiceLocator.getObj(MainContentRepository::class.java).getChannelRedDot().map<MainScheduleWebtoonViewState> {
            MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_MAIN_CHANNEL_RED_DOT, channelRedDotData = it)
        }.toFlowable()
            .onErrorReturn { e ->
                MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = MainScheduleWebtoonViewState.ErrorInfo(e.getErrorCode(), e.message?:"error"))
            }
            .startWith(MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * With refresh true, refreshData then clearCacheData run as soon as this is called, even if
     * the returned Flowable is never subscribed.
     */
    fun loadMainScheduleList(dayOfWeek: Int, refresh: Boolean):Flowable<MainScheduleWebtoonViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        // dayOfWeek goes to the repository as extras under its own key. Failures set only
        // errorMessage, not the code from getErrorCode.
        return repo.getData(repo.getRepoKey(), extras = dayOfWeek).map<MainScheduleWebtoonViewState> {
                // An empty list gives UI_NO_DATA. For 5 items the header is item 0 and data holds
                // 4, and a single item gives empty data. If item 0 is not a header, the cast
                // throws inside map and onErrorReturn yields UI_DATA_LOAD_FAILURE.
                if (it.isEmpty()) {
                    MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_NO_DATA)
                } else {
                    // the first item is the header, the rest is the list
                    MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_CHANGED,
                        data = it.subList(1, it.size),
                        commonData = it[0] as ScheduleItemData.ScheduleWebtoonHeaderData)
                }
            }.toFlowable().onErrorReturn { e ->
                MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = MainScheduleWebtoonViewState.ErrorInfo(errorMessage = e.message?:"error"))
            }.startWith(MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Same flow, refresh steps and mapping as loadMainScheduleList, but dayOfWeek goes directly to
     * getScheduleList instead of as extras.
     */
    fun loadMainScheduleListV2(dayOfWeek: Int, refresh: Boolean):Flowable<MainScheduleWebtoonViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        return repo.getScheduleList(repo.getRepoKey(), dayOfWeek).map<MainScheduleWebtoonViewState> {
            if (it.isEmpty()) {
                MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_NO_DATA)
            } else {
                // the first item is the header, the rest is the list
                MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_CHANGED,
                    data = it.subList(1, it.size),
                    commonData = it[0] as ScheduleItemData.ScheduleWebtoonHeaderData)
            }
        }.toFlowable().onErrorReturn { e ->
            MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = MainScheduleWebtoonViewState.ErrorInfo(errorMessage = e.message?:"error"))
        }.startWith(MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * dayOfWeek may be null and is passed on unchanged. Any failure gives UI_DATA_TAB_FAILURE with
     * no error details.
     */
    fun loadScheduleSubTabs(dayOfWeek: String?):Flowable<MainScheduleWebtoonViewState> {
        return ServiceLocator.getObj(MainContentRepository::class.java)
            .getSubTabs(dayOfWeek).map<MainScheduleWebtoonViewState> {
                MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_TAB_CHANGE, tabs = it)
            }.toFlowable()
            .onErrorReturn { e ->
                MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_TAB_FAILURE)
            }.startWith(MainScheduleWebtoonViewState(uiState = MainScheduleWebtoonViewState.UiState.UI_DATA_LOADING))
    }
}
