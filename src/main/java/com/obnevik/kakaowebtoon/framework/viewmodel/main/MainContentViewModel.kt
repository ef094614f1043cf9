/*
 * Connects the main screen to MainUseCase: processUseCase maps each MainIntent to a use-case
 * Flowable of MainContentViewState, while the other methods return single results to the caller,
 * with checkTime also clearing the temp list when asked.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.CheckTimeViewData
import com.obnevik.kakaowebtoon.framework.repository.main.LoginCredentials
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.main.WxRefreshTokenViewData
import com.obnevik.kakaowebtoon.framework.usecase.main.MainUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.log.Logger
import app.mypage.viewmodel.MyTempListViewModel
import io.reactivex.Single
import io.reactivex.Flowable

class MainContentViewModel : BaseViewModel<MainViewData.MainTabContentViewData, MainIntent, MainContentViewState>() {

    private val mainUseCase: MainUseCase by ServiceLocator.inject(MainUseCase::class.java)
    /**
     * Only checkTime uses this, and only when needClearLocalData() is true.
     */
    private val tempListUseCase: MyTempListViewModel by ServiceLocator.inject(MyTempListViewModel::class.java)

    /**
     * Sets homeCount on the check result before emitting it: the count from deleteTempList when
     * clearing is needed, otherwise 0, so a delete returning 3 gives homeCount 3. No schedulers
     * are added here.
     */
    fun checkTime(): Single<CheckTimeViewData> {
        return mainUseCase.checkTime().flatMap {

            if (it.needClearLocalData()) {
                Logger.i("开始清除本地现在的作品")
                // flatMap makes the deletion finish before the result is emitted; if it errors,
                // the whole Single errors.
                tempListUseCase.deleteTempList().flatMap { count ->
                    it.homeCount = count
                    Single.just(it)
                }
            } else {
                it.homeCount = 0
                Single.just(it)
            }
        }
    }

    /**
     * The request runs and is disposed on io, and because observeOn comes last the result arrives
     * on the Android main thread.
     */
    fun getThirdPartyToken(accessToken: String): Single<LoginCredentials> {
        return mainUseCase.getThirdPartyToken(accessToken)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With no else branch, every MainIntent subtype needs its own case here; states are not
     * reduced, so each one goes on as the use case emitted it.
     */
    override fun processUseCase(intent: MainIntent): Flowable<MainContentViewState> {
        return when (intent) {
            is MainIntent.LoadMainData -> mainUseCase.loadMainData(intent.forceLoad, intent.applicationId)
            is MainIntent.LoadRedDotData -> mainUseCase.loadRedDotData(intent.forceLoad)
            is MainIntent.LoadPopupData -> mainUseCase.loadPopupData()
            is MainIntent.LoadNotificationData -> mainUseCase.loadNotificationData(intent.forceLoad, intent.deviceId)
            is MainIntent.LoadIconCampaign -> mainUseCase.loadIconCampaign()
            is MainIntent.LoadNewcomerDevice -> mainUseCase.loadNewcomerDeviceInfo()
            is MainIntent.ViewerStart -> mainUseCase.viewerStart(intent.data)
            is MainIntent.PassStart -> mainUseCase.passStart(passData = intent.passData)
            is MainIntent.LoadGiftNotification -> mainUseCase.loadGiftNotification()
            is MainIntent.LoadUserInfo -> mainUseCase.loadUserInfo()
            is MainIntent.LoadMainTopBar -> mainUseCase.loadMainTopBarData()
            is MainIntent.LoadMainTopNotification -> mainUseCase.loadMainTopNotificationData()
        }
    }

    /**
     * Passed straight through with no schedulers, so the caller picks threads.
     */
    fun refreshWxToken(appId: String, refreshToken: String): Single<WxRefreshTokenViewData> {
        return mainUseCase.refreshWxToken(appId, refreshToken)
    }

}
