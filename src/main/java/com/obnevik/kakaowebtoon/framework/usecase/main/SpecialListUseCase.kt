/*
 * Maps SpecialRepository data, login status and the device's network and image preference into
 * MainSpecialViewState streams. Most public methods route a Single through withLoadingState. That
 * helper runs the work on the io scheduler, delivers results on the Android main thread, and emits
 * UI_DATA_LOADING first. The two deprecated loaders skip that helper and run on the subscriber's
 * thread. Several helpers mutate canLoadImage on the SpecialViewerViewData items in the lists they
 * get, so callers share those objects with the emitted state.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialRepository
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialTickerViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.error.getErrorCode

class SpecialListUseCase(private val repo: SpecialRepository): BaseViewModel2<SpecialViewData>() {

    /**
     * startWith is applied after the scheduler chain. The UI_DATA_LOADING item is therefore
     * emitted on the subscribing thread, before the main-thread result arrives.
     */
    private fun Single<MainSpecialViewState>.withLoadingState(): Flowable<MainSpecialViewState> {
        return this
            .applySchedulers()
            .toFlowable()
            .startWith(MainSpecialViewState(MainSpecialViewState.UiState.UI_DATA_LOADING))
    }

    // Subscribes on the io scheduler and delivers results on the main thread
    private fun <T> Single<T>.applySchedulers(): Single<T> {
        // unsubscribeOn(io) makes disposal of the upstream happen on the io scheduler rather than
        // the main thread.
        return compose<T> { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private fun loginRequiredState(viewer: String?) = MainSpecialViewState(MainSpecialViewState.UiState.UI_NEED_LOGIN)

    private fun viewerState(viewer: String?, value: String) = MainSpecialViewState(MainSpecialViewState.UiState.UI_GO_VIEWER, viewer = viewer)
    /**
     * The login check runs when goViewer is called, not on subscription. A logged-out user gets
     * UI_DATA_LOADING then UI_NEED_LOGIN. A logged-in user gets UI_DATA_LOADING then UI_GO_VIEWER
     * with the viewer string, which may be null.
     */
    fun goViewer(viewer: String?): Flowable<MainSpecialViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Single.just(viewer).map {
                loginRequiredState(it)
            }.withLoadingState()
        }
        return Single.just(viewer).map {
            viewerState(viewer, it)
        }.withLoadingState()
    }

    private fun dataChangedState(viewDataList: List<SpecialViewData>) = MainSpecialViewState(MainSpecialViewState.UiState.UI_DATA_CHANGED, specialData = viewDataList)

    private fun dataLoadFailureState(e: Throwable) = MainSpecialViewState(MainSpecialViewState.UiState.UI_DATA_LOAD_FAILURE, errorInfo = MainSpecialViewState.ErrorInfo(e.getErrorCode(), e.message ?: "error"))
    /**
     * This method is marked deprecated. It has no scheduler switching, and any repository failure
     * becomes UI_DATA_LOAD_FAILURE with an error code and the message, or "error" when the message
     * is null.
     */
    @Deprecated(message = "不再使用 V2.5.0")
    fun loadMainSpecialList(refresh: Boolean): Flowable<MainSpecialViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey()
        return repo.getData(repoKey, extras = Unit).map {
                dataChangedState(it)
            }.toFlowable()
            .onErrorReturn {
                dataLoadFailureState(it)
            }
            .startWith(MainSpecialViewState(MainSpecialViewState.UiState.UI_DATA_LOADING))
    }

    private fun specialDataOkState(list: List<SpecialViewData>) = MainSpecialViewState(MainSpecialViewState.UiState.UI_SPECIAL_DATA_OK, specialData = list)
    private fun specialDataFailState(e: Throwable) = MainSpecialViewState(MainSpecialViewState.UiState.UI_SPECIAL_DATA_FAIL)
    /**
     * onErrorReturn runs before withLoadingState, so a failure also reaches the main thread as
     * UI_SPECIAL_DATA_FAIL after UI_DATA_LOADING.
     */
    fun loadNewSpecialData(topicId: String): Flowable<MainSpecialViewState> {
        return repo.loadNewSpecialData(topicId).map {
            specialDataOkState(it)
        }.onErrorReturn {
            specialDataFailState(it)
        }.withLoadingState()
    }

    /**
     * Off Wi-Fi with the wifiView preference on, each viewer item has canLoadImage set to false
     * and needShowNetDialog becomes true. In any other case the items keep whatever canLoadImage
     * they already had, and the flag stays false. The check reads the network state when the data
     * arrives, not when the load was requested.
     */
    private fun specialViewerDataState(list: List<SpecialViewData>): MainSpecialViewState {
        val isWifi: Boolean = NetworkMonitor.getInstance().isWifi()
        val wifiView: Boolean = ServiceLocator.getObj(CommonPref::class.java).wifiView
        var needShowDownloadView = false
        if (!isWifi && wifiView) {
            //非 Wifi ,且开启仅显 wifi 时，不加载图片，并提示修改设置
            needShowDownloadView = true
            list.forEach {
                if (it is SpecialViewData.SpecialViewerViewData) {
                    it.canLoadImage = false
                }
            }
        }
        return MainSpecialViewState(MainSpecialViewState.UiState.UI_SPECIAL_DATA_OK, specialData = list, needShowNetDialog = needShowDownloadView)
    }

    private fun specialViewerFailState(e: Throwable) = MainSpecialViewState(MainSpecialViewState.UiState.UI_SPECIAL_DATA_FAIL)
    /**
     * The mapping runs upstream of observeOn, so specialViewerDataState and its list mutation are
     * not moved to the main thread.
     */
    fun loadSpecialViewerData(id: Long): Flowable<MainSpecialViewState> {
        return repo.loadSpecialViewerData(id).map {
            specialViewerDataState(it)
        }.onErrorReturn {
            specialViewerFailState(it)
        }.withLoadingState()
    }

    private fun tickerDataLoadedState(viewData: SpecialTickerViewData) = MainSpecialViewState(MainSpecialViewState.UiState.UI_TICKER_DATA_LOADED, ticker = viewData)
    private fun tickerDataFailState(e: Throwable) = MainSpecialViewState(MainSpecialViewState.UiState.UI_TICKER_DATA_FAILURE, errorInfo = MainSpecialViewState.ErrorInfo(e.getErrorCode(), e.message ?: "error"))
    /**
     * Emits UI_CLEAR_PREV_STATE rather than a loading state first. A failure becomes
     * UI_TICKER_DATA_FAILURE with the error code and the message, or "error" when the message is
     * null.
     */
    @Deprecated(message = "不再使用 V2.5.0")
    fun loadTickerData(isNew: Boolean): Flowable<MainSpecialViewState> {
        return repo.getTickerData(isNew).map {
            tickerDataLoadedState(it)
        }.toFlowable().onErrorReturn {
            tickerDataFailState(it)
        }.startWith(MainSpecialViewState(MainSpecialViewState.UiState.UI_CLEAR_PREV_STATE))
    }

    /**
     * Sets canLoadImage on each viewer item in place and returns the same list, so the caller's
     * curList is changed too. The value argument carries the same boolean as canLoadImage.
     */
    private fun loadImageState(curList: List<SpecialViewData>, canLoadImage: Boolean, value: Boolean): MainSpecialViewState {
        curList.forEach {
            if (it is SpecialViewData.SpecialViewerViewData) {
                it.canLoadImage = canLoadImage
            }
        }
        return MainSpecialViewState(MainSpecialViewState.UiState.UI_LOAD_IMAGE, specialData = curList)
    }
    /**
     * The mutation happens on the io scheduler only when the stream is subscribed. The caller's
     * list does not change before then.
     */
    fun toLoadImage(canLoadImage: Boolean, curList: List<SpecialViewData>): Flowable<MainSpecialViewState> {
        return Single.just(canLoadImage).map { loadImageState(curList, canLoadImage, it) }.withLoadingState()
    }
}
