/*
 * Turns repository and login results into view-state streams for a completed-webtoon schedule
 * screen. Each public method returns a Flowable of MainScheduleWebtoonCompleteViewState built from
 * one upstream result that is mapped to a state. The genre and list loads use onErrorReturn, so
 * their failures arrive as a failure state and the stream ends normally. The navigation and list
 * streams first emit a clearing or loading state through startWith, and only then the mapped
 * result. The only state shared across calls is the repository, whose cache a refreshing list load
 * resets before reading.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.api.extra.CompleteApiExtra
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonCompleteGenreViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteViewState.UiState
import io.reactivex.Flowable
class MainScheduleUseCase(private val repository: ScheduleWebtoonCompleteRepository) : BaseViewModel2<ScheduleWebtoonCompleteViewData>() {

    /**
     * Adult content waits on the login manager's adult check before a state comes out, while other
     * content emits the home-start state at once; both paths emit UI_CLEAR_PREV_STATE first.
     */
    fun checkGoHome(contentId: Long, isAdult: Boolean, position: Int): Flowable<MainScheduleWebtoonCompleteViewState> {

        if (isAdult) {
            return LoginManager.getInstance().verifyAdultContentHome(contentId)
                .map { mapAdultState(position, isAdult, contentId, it) }
                .toFlowable()
                .startWith(MainScheduleWebtoonCompleteViewState(UiState.UI_CLEAR_PREV_STATE))
        }

        return Flowable.just(MainScheduleWebtoonCompleteViewState(UiState.UI_DATA_HOME_START, position = position))
            .startWith(MainScheduleWebtoonCompleteViewState(UiState.UI_CLEAR_PREV_STATE))
    }

    /**
     * Emits one state only, either the loaded genre list or the genre failure state, with no
     * loading state before it.
     */
    fun loadMainScheduleCompleteGenre():Flowable<MainScheduleWebtoonCompleteViewState>{
        return repository.getMainScheduleCompleteGenre()
            .map { mapGenreListLoaded(it) }
            .onErrorReturn { mapGenreLoadFailure(it) }
            .toFlowable()
    }


    /**
     * On refresh the repository data and cache are reset before the key is read, so getRepoKey and
     * getData run after the reset.
     */
    fun loadMainScheduleCompleteList(extras: CompleteApiExtra, isRefresh: Boolean): Flowable<MainScheduleWebtoonCompleteViewState> {

        if (isRefresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        val repoKey = repository.getRepoKey()
        return repository.getData(repoKey = repoKey, extras = extras)
            .map { mapScheduleChanged(it) }
            .onErrorReturn { mapScheduleLoadFailure(it) }
            .toFlowable()
            .startWith(MainScheduleWebtoonCompleteViewState(UiState.UI_DATA_LOADING))
    }

    /**
     * The when is used as the return value, so it must cover every AdultStatus. Only
     * NEED_VERIFICATION carries isAdult and contentId, and NEED_LOGIN carries no position.
     */
    private fun mapAdultState(position: Int, isAdult: Boolean, contentId: Long, status: LoginManager.AdultStatus): MainScheduleWebtoonCompleteViewState {

        return when (status) {
            LoginManager.AdultStatus.ADULT -> MainScheduleWebtoonCompleteViewState(uiState = UiState.UI_DATA_HOME_START, position = position)
            LoginManager.AdultStatus.NEED_VERIFICATION -> MainScheduleWebtoonCompleteViewState(uiState = UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT, isAdult = isAdult, position = position, contentId = contentId)
            LoginManager.AdultStatus.NO_ADULT -> MainScheduleWebtoonCompleteViewState(uiState = UiState.UI_DATA_HOME_START_NO_ADULT, position = position)
            LoginManager.AdultStatus.NEED_LOGIN -> MainScheduleWebtoonCompleteViewState(uiState = UiState.UI_NEED_LOGIN)
        }

    }

    private fun mapScheduleChanged(dataList: List<ScheduleWebtoonCompleteViewData>): MainScheduleWebtoonCompleteViewState {

        // Only the card entries are counted, so a list of 2 other entries and 3
        // items gives totalDataCount 3. An empty list gives 0.
        return MainScheduleWebtoonCompleteViewState(UiState.UI_DATA_CHANGED, data = dataList, itemCount = dataList.filterIsInstance<ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData>().count())
    }

    /**
     * The throwable is ignored, so every list error maps to the same failure state.
     */
    private fun mapScheduleLoadFailure(throwable: Throwable) = MainScheduleWebtoonCompleteViewState(UiState.UI_DATA_LOAD_FAILURE)


    private fun mapGenreListLoaded(genreList: List<MainScheduleWebtoonCompleteGenreViewData>): MainScheduleWebtoonCompleteViewState {

        return MainScheduleWebtoonCompleteViewState(UiState.UI_GENRE_DATA_LOADED, genre = genreList)
    }

    /**
     * As with the list, the error itself is dropped and only the genre failure state is emitted.
     */
    private fun mapGenreLoadFailure(throwable: Throwable) =
        MainScheduleWebtoonCompleteViewState(UiState.UI_GENRE_DATA_LOAD_FAILURE)
}
