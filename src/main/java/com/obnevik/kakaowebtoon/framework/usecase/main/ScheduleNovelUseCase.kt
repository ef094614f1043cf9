/*
 * Builds MainScheduleNovelNewViewState streams for a list screen that can open an item's home
 * page. It works like the complete-list use case: it maps LoginManager's adult check and
 * ScheduleNovelRepository data into view states. Each public stream starts with a marker state
 * (UI_CLEAR_PREV_STATE or UI_DATA_LOADING) and ends with one result or failure state. No threads
 * are chosen here.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelNewItem
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelNewViewState
import io.reactivex.Flowable

class ScheduleNovelUseCase(private val repo: ScheduleNovelRepository): BaseViewModel2<ScheduleNovelNewItem>() {

    /**
     * Only NEED_VERIFICATION keeps isAdult and contentId for a later retry. NEED_LOGIN drops the
     * position, while ADULT and NO_ADULT keep it.
     */
    private fun homeStartState(
        position: Int,
        isAdult: Boolean,
        contentId: Long,
        status: LoginManager.AdultStatus
    ): MainScheduleNovelNewViewState {
        return when(status) {
            LoginManager.AdultStatus.ADULT -> {
                MainScheduleNovelNewViewState(
                    MainScheduleNovelNewViewState.UiState.UI_DATA_HOME_START,
                    position = position
                )
            }
            LoginManager.AdultStatus.NO_ADULT -> {
                MainScheduleNovelNewViewState(
                    MainScheduleNovelNewViewState.UiState.UI_DATA_HOME_START_NO_ADULT,
                    position = position
                )
            }
            LoginManager.AdultStatus.NEED_VERIFICATION -> {
                MainScheduleNovelNewViewState(
                    MainScheduleNovelNewViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                    isAdult = isAdult,
                    position = position,
                    contentId = contentId
                )
            }
            LoginManager.AdultStatus.NEED_LOGIN -> {
                MainScheduleNovelNewViewState(MainScheduleNovelNewViewState.UiState.UI_NEED_LOGIN)
            }
        }
    }

    /**
     * Emits UI_CLEAR_PREV_STATE first. With verifyAdult = false, no login check is made and
     * UI_DATA_HOME_START with the given position follows.
     */
    fun checkGoHome(contentId: Long, verifyAdult: Boolean, position: Int): Flowable<MainScheduleNovelNewViewState> {
        return if (verifyAdult) {
            LoginManager.getInstance().verifyAdultContentHome(contentId).map {
                homeStartState(position, verifyAdult, contentId, it)
            }.toFlowable().startWith(
                MainScheduleNovelNewViewState(
                    MainScheduleNovelNewViewState.UiState.UI_CLEAR_PREV_STATE
                )
            )
        } else {
            Flowable.just(
                MainScheduleNovelNewViewState(
                    MainScheduleNovelNewViewState.UiState.UI_DATA_HOME_START,
                    position = position
                )
            ).startWith(
                MainScheduleNovelNewViewState(
                    MainScheduleNovelNewViewState.UiState.UI_CLEAR_PREV_STATE
                )
            )
        }
    }

    private fun novelListState(list: List<ScheduleNovelNewItem>): MainScheduleNovelNewViewState {
        // itemCount counts only ScheduleNovelNewData entries, so 3 such items among 5 gives 3.
        return MainScheduleNovelNewViewState(MainScheduleNovelNewViewState.UiState.UI_DATA_CHANGED, data = list, itemCount = list.filterIsInstance<ScheduleNovelNewItem.ScheduleNovelNewData>().size)
    }

    private fun novelListFailureState(e: Throwable) : MainScheduleNovelNewViewState{
        return MainScheduleNovelNewViewState(
            MainScheduleNovelNewViewState.UiState.UI_DATA_LOAD_FAILURE
        )
    }
    /**
     * The position is passed straight to the repository as the extras argument of getData.
     */
    fun loadMainScheduleNovelNewList(position: Int, refresh: Boolean): Flowable<MainScheduleNovelNewViewState> {
        // The refresh calls run synchronously when this method is called, before the key is read
        // and before any subscription.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey()
        // onErrorReturn sits after toFlowable, so a repository error still becomes
        // UI_DATA_LOAD_FAILURE after the leading UI_DATA_LOADING. The stream then completes.
        return repo.getData(repoKey, extras = position).map {
                novelListState(it)
        }.toFlowable()
            .onErrorReturn {
                novelListFailureState(it)
            }
            .startWith(MainScheduleNovelNewViewState(MainScheduleNovelNewViewState.UiState.UI_DATA_LOADING))
    }
}
