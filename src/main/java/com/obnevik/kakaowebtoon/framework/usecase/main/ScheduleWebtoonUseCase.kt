/*
 * Produces ScheduleWebtoonViewState streams for the schedule webtoon list: opening an item with an
 * adult check, loading a page of the list, and toggling a like. Each method returns a Flowable
 * that starts with a marker state, then one state mapped from a single result. The list and like
 * streams replace errors with failure states. The like request uses an EventRepository taken from
 * ServiceLocator on each call.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonNewRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.ScheduleWebtoonViewState
import io.reactivex.Flowable
import io.reactivex.Single
class ScheduleWebtoonUseCase(private val repository: ScheduleWebtoonNewRepository) : BaseViewModel2<ScheduleWebtoonItem>() {

    /**
     * Adult items wait for LoginManager's check on contentId, and other items go straight to home
     * start. Both paths first emit UI_CLEAR_PREV_STATE.
     */
    fun checkGoHome(contentId: Long, adult: Boolean, clickPosition: Int): Flowable<ScheduleWebtoonViewState> {
        return if (adult) {
            LoginManager.instance.verifyAdultContentHome(contentId)
                    .map { adultStatusState(clickPosition, adult, contentId, it) }
                    .toFlowable()
                    .startWith(ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_CLEAR_PREV_STATE))
        } else {
            Flowable.just(ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_DATA_HOME_START, clickPosition = clickPosition))
                            .startWith(ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_CLEAR_PREV_STATE))
        }
    }

    fun loadMainScheduleNewList(offset: Int, isRefresh: Boolean): Flowable<ScheduleWebtoonViewState>  {
        if (isRefresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        // The offset is passed as the request extras. When isRefresh is true, the reset happens
        // before this call.
        return repository.getData(repository.getRepoKey(), extras = offset)
                .map { list ->
                    dataChangedState(list)
                }
                .toFlowable()
                .onErrorReturn { loadFailureState(it) }
                .startWith(ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    fun updateLikeStatus(data: ScheduleWebtoonItem.ScheduleWebtoonNewData, position: Int) :Flowable<ScheduleWebtoonViewState> {
        val repo: EventRepository = ServiceLocator.getObj(EventRepository::class.java)
        // isLike is the requested new state, the inverse of the current one. If data.isLike is
        // true, the request asks for false.
        val isLike = !data.isLike
        // A null contentId is sent as 0.
        return repo.updateLikeStatus(data.contentId ?: 0L, isLike)
                .map { likeStatusState(position, isLike, data, it)}
                .onErrorReturn { likeFailureState(isLike, position, data, it) }
                .toFlowable()
                .startWith(ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_DATA_CHANGE_LIKE_START))
    }


    companion object {
        /**
         * NEED_LOGIN gives UI_NEED_LOGIN with no click position. Only NEED_VERIFICATION carries
         * the adult flag and contentId.
         */
        private fun adultStatusState(clickPosition: Int, adult: Boolean, contentId: Long, status: LoginManager.AdultStatus): ScheduleWebtoonViewState {
            return when(status) {
                LoginManager.AdultStatus.ADULT -> ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_DATA_HOME_START, clickPosition = clickPosition)
                LoginManager.AdultStatus.NO_ADULT -> ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_DATA_HOME_START_NO_ADULT, clickPosition =  clickPosition)
                LoginManager.AdultStatus.NEED_LOGIN -> ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_NEED_LOGIN)
                LoginManager.AdultStatus.NEED_VERIFICATION -> ScheduleWebtoonViewState(ScheduleWebtoonViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT, isAdult = adult, clickPosition = clickPosition, clickContentId = contentId)
            }
        }

        /**
         * newScheduleNum counts only ScheduleWebtoonNewData entries. For example, five items of
         * which three are new data give 3.
         */
        private fun dataChangedState(list: List<ScheduleWebtoonItem>) =
                ScheduleWebtoonViewState(
                        ScheduleWebtoonViewState.UiState.UI_DATA_CHANGED,
                        data = list,
                        newScheduleNum = list.filterIsInstance<ScheduleWebtoonItem.ScheduleWebtoonNewData>().size
                )

        /**
         * The throwable is not kept, so this state has no error details.
         */
        private fun loadFailureState(throwable: Throwable): ScheduleWebtoonViewState {
            return ScheduleWebtoonViewState(
                    ScheduleWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    )
        }

        private fun likeStatusState(position: Int, isLike: Boolean, data: ScheduleWebtoonItem.ScheduleWebtoonNewData, likeNum: Int) =
                ScheduleWebtoonViewState(
                        ScheduleWebtoonViewState.UiState.UI_DATA_CHANGED_LIKE_STATUS,
                        clickPosition = position,
                        likeStatus = isLike, changedData = data,
                        )

        /**
         * likeStatus is set back to !isLike, which equals data.isLike before the toggle. If it was
         * false, the request asked for true, and the failure reports false. A null message becomes
         * an empty string.
         */
        private fun likeFailureState(isLike: Boolean, position: Int, data: ScheduleWebtoonItem.ScheduleWebtoonNewData, error: Throwable) = ScheduleWebtoonViewState(
                ScheduleWebtoonViewState.UiState.UI_DATA_CHANGED_LIKE_FAILURE,
                errorInfo = ScheduleWebtoonViewState.ErrorInfo(errorMessage = error.message ?: ""),
                clickPosition = position,
                likeStatus = !isLike, changedData = data,
        )

    }
}
