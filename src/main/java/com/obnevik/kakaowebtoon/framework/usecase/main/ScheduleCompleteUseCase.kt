/*
 * Turns repository and login results into streams of MainScheduleNovelCompleteViewState for a
 * screen that lists items with genre filters and can open an item's home page. Each public method
 * returns a Flowable that first emits a marker state (UI_CLEAR_PREV_STATE or UI_DATA_LOADING) and
 * then one result state. The private helpers map each result or failure to a view state. Errors
 * from the repository become failure states, so the returned streams complete normally instead of
 * signalling an error. Nothing here picks threads, so work runs on whichever thread subscribes or
 * whichever thread the repository or LoginManager uses.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.placement.CompleteApiExtra
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.CompleteRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.GenreViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelCompleteViewState
import io.reactivex.Flowable

/**
 * Keeps no state of its own apart from the injected repository, and all list and genre data comes
 * from it.
 */
class ScheduleCompleteUseCase(private val repo: CompleteRepository): BaseViewModel2<ScheduleNovelCompleteItem>() {

    /**
     * Maps the adult check result to a view state. Only NEED_VERIFICATION carries isAdult and
     * contentId, so the screen can retry the check for that item. NEED_LOGIN carries no position.
     */
    private fun homeStartState(
        position: Int,
        isAdult: Boolean,
        contentId: Long,
        status: LoginManager.AdultStatus
    ): MainScheduleNovelCompleteViewState {
        return when(status) {
            LoginManager.AdultStatus.ADULT -> {
                MainScheduleNovelCompleteViewState(
                    MainScheduleNovelCompleteViewState.UiState.UI_DATA_HOME_START,
                    position = position
                )
            }
            LoginManager.AdultStatus.NO_ADULT -> {
                MainScheduleNovelCompleteViewState(
                    MainScheduleNovelCompleteViewState.UiState.UI_DATA_HOME_START_NO_ADULT,
                    position = position
                )
            }
            LoginManager.AdultStatus.NEED_VERIFICATION -> {
                MainScheduleNovelCompleteViewState(
                    MainScheduleNovelCompleteViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                    isAdult = isAdult,
                    position = position,
                    contentId = contentId
                )
            }
            LoginManager.AdultStatus.NEED_LOGIN -> {
                MainScheduleNovelCompleteViewState(MainScheduleNovelCompleteViewState.UiState.UI_NEED_LOGIN)
            }
        }
    }

    /**
     * With verifyAdult = true, the stream emits UI_CLEAR_PREV_STATE and then the state for the
     * AdultStatus from LoginManager. For example, NO_ADULT at position 4 yields
     * UI_DATA_HOME_START_NO_ADULT with position 4. With false, the login check is skipped and
     * UI_DATA_HOME_START follows at once.
     */
    fun checkGoHome(contentId: Long, verifyAdult: Boolean, position: Int): Flowable<MainScheduleNovelCompleteViewState> {
        return if (verifyAdult) {
            LoginManager.getInstance().verifyAdultContentHome(contentId).map {
                // In this branch verifyAdult is always true, so any NEED_VERIFICATION state
                // carries isAdult = true.
                homeStartState(position, verifyAdult, contentId, it)
            }.toFlowable().startWith(
                MainScheduleNovelCompleteViewState(
                    MainScheduleNovelCompleteViewState.UiState.UI_CLEAR_PREV_STATE
                )
            )
        } else {
            // Flowable.just builds the state now, but it is emitted only on subscription, after
            // the clear marker.
            Flowable.just(
                MainScheduleNovelCompleteViewState(
                    MainScheduleNovelCompleteViewState.UiState.UI_DATA_HOME_START,
                    position = position
                )
            ).startWith(
                MainScheduleNovelCompleteViewState(
                    MainScheduleNovelCompleteViewState.UiState.UI_CLEAR_PREV_STATE
                )
            )
        }
    }

    private fun genreLoadedState(genres: List<GenreViewData>): MainScheduleNovelCompleteViewState {
        return MainScheduleNovelCompleteViewState(MainScheduleNovelCompleteViewState.UiState.UI_GENRE_DATA_LOADED, genre = genres)
    }

    private fun genreLoadFailureState(e: Throwable) : MainScheduleNovelCompleteViewState{
        return MainScheduleNovelCompleteViewState(
            MainScheduleNovelCompleteViewState.UiState.UI_GENRE_DATA_LOAD_FAILURE
        )
    }

    /**
     * The repository error is caught by onErrorReturn and replaced by UI_GENRE_DATA_LOAD_FAILURE.
     * The Throwable is not put into the state, so the screen learns only that loading failed.
     */
    fun loadMainScheduleCompleteGenre(): Flowable<MainScheduleNovelCompleteViewState> {
        return repo.getMainScheduleCompleteGenre().map {
            genreLoadedState(it)
        }.onErrorReturn {
            genreLoadFailureState(it)
        }.toFlowable()
    }

    private fun completeListState(list: List<ScheduleNovelCompleteItem>): MainScheduleNovelCompleteViewState {
        // itemCount counts only ScheduleNovelCompleteData entries, so a list of 2 other items and
        // 5 data items gives 5.
        return MainScheduleNovelCompleteViewState(MainScheduleNovelCompleteViewState.UiState.UI_DATA_CHANGED, data = list, itemCount = list.filterIsInstance<ScheduleNovelCompleteItem.ScheduleNovelCompleteData>().size)
    }

    private fun completeListFailureState(e: Throwable) : MainScheduleNovelCompleteViewState{
        return MainScheduleNovelCompleteViewState(
            MainScheduleNovelCompleteViewState.UiState.UI_DATA_LOAD_FAILURE
        )
    }
    /**
     * The refresh calls run as soon as this method is called, not when the returned Flowable is
     * subscribed. The cache is therefore cleared even if the stream is never subscribed.
     */
    fun loadMainScheduleCompleteList(extras: CompleteApiExtra, refresh: Boolean): Flowable<MainScheduleNovelCompleteViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        // The key is read after any refresh, so it reflects the repository state that refreshData
        // and clearCacheData left.
        val repoKey = repo.getRepoKey()
        // Emission order is UI_DATA_LOADING first, then either UI_DATA_CHANGED with the full list
        // or UI_DATA_LOAD_FAILURE.
        return repo.getData(repoKey, extras = extras).map {
            completeListState(it)
        }.onErrorReturn {
            completeListFailureState(it)
        }
            .toFlowable()
            .startWith(MainScheduleNovelCompleteViewState(MainScheduleNovelCompleteViewState.UiState.UI_DATA_LOADING))
    }
}
