/*
 * Turns each SubscribeAction into a stream of MyKeepViewState produced by the repository, then
 * folds that stream into one running state. The when expression maps each action to exactly one
 * repository call. scan pairs every new state with the accumulated one and hands both to reduce.
 * The first emitted state passes through scan unchanged.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep

import app.mypage.action.SubscribeAction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.mypage.viewmodel.MyKeepViewModel2
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import app.mypage.MyPageViewData

class MyKeepViewModel : BaseViewModel<MyPageViewData, SubscribeAction, MyKeepViewState>() {

    /**
     * Every action is forwarded to this object, which is obtained through the ServiceLocator
     * delegate.
     */
    private val repository by ServiceLocator.inject(MyKeepViewModel2::class.java)

    override fun processUseCase(intent: SubscribeAction): Flowable<MyKeepViewState> {
        // Refresh and Reload are matched by equality rather than with is, so they carry no
        // parameters; every other branch passes its action's fields straight through.
        return when (intent) {
            SubscribeAction.Refresh -> {
                repository.loadContentLocalList()
            }
            is SubscribeAction.LoadData -> {
                repository.loadMyKeepList(intent.forceLoad, intent.page, intent.pageSize)
            }
            is SubscribeAction.LoadDataSorting -> {
                repository.loadMyKeepSortList(intent.page, intent.pageSize)
            }
            is SubscribeAction.LoadSubscribeSortData -> {
                repository.loadSubscribeSortList(intent.followStatus, intent.page, intent.pageSize, intent.sort)
            }
            is SubscribeAction.LoadSubscribeData -> {
                repository.loadSubscribeList(intent.followStatus, intent.page, intent.pageSize, intent.sortType)
            }
            is SubscribeAction.SelectAll -> {
                repository.selectAll(intent.isSelectAll)
            }
            is SubscribeAction.Select -> {
                repository.select(intent.data)
            }
            is SubscribeAction.DeleteSelectedItem -> {
                repository.deleteSelectedItems(intent.extras)
            }
            is SubscribeAction.UpdateFollowStatus -> {
                repository.updateFollowStatus(intent.extras)
            }
            is SubscribeAction.ClickAlarm -> {
                repository.clickAlarm(intent.data, intent.settingEpisodeUpdateNotification)
            }
            is SubscribeAction.UpdateBrand -> {
                repository.updateBrand(intent.data)
            }
            // Reload does not refetch the list; it asks the repository for the selection count.
            SubscribeAction.Reload -> {
                repository.getSelectCount()
            }
            is SubscribeAction.Load -> {
                repository.loadWaitForFreeData()
            }
            is SubscribeAction.UpdateUpStatus -> {
                repository.updateUpStatus(intent.extras)
            }
        }.scan(BiFunction { previousState, newState ->
            reduce(previousState, newState)
        })
    }

    /**
     * Fields not named in copy keep prev's value. data and passData fall back to prev only when
     * next has null, so a state with uiState X and data null keeps the old list [a, b] while
     * showing X. errorInfo, isUp and waitForFreeData always take next's value, so an error clears
     * once a later state has none.
     */
    private fun reduce(prev:MyKeepViewState, next:MyKeepViewState):MyKeepViewState {
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo ,
            data = next.data ?: prev.data ,
            itemCount = next.itemCount ,
            clickPosition = next.clickPosition,
            passData = next.passData ?: prev.passData ,
            isUp = next.isUp,
            waitForFreeData = next.waitForFreeData
        )
    }
}
