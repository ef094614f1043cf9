/*
 * Turns each MyInfoIntent into a state stream from the injected use case, then merges that
 * stream's states so that optional fields survive emissions that leave them null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.di.network.MyInfoViewData
import io.reactivex.Flowable
import app.di.usecase.MyInfoViewModel2

class MyInfoViewModel : BaseViewModel<MyInfoViewData, MyInfoIntent, MyInfoViewState>() {
    private val useCaseLazy: Lazy<MyInfoViewModel2> =
        ServiceLocator.inject(MyInfoViewModel2::class.java)

    /**
     * Delegating to the Lazy means the use case is resolved on the first read of useCase, not when
     * the view model is built.
     */
    private val useCase: MyInfoViewModel2 by useCaseLazy


    /**
     * The scan passes the first state through unchanged and merges each later one into the
     * previous state. Only states from this one intent's stream are merged. uiState and errorInfo
     * always take the newest value, while the other four fields keep the previous value when the
     * new one is null; for example, a state carrying only UI_DATA_PUSH_OK keeps an earlier
     * cosToken.
     */
    override fun processUseCase(intent: MyInfoIntent): Flowable<MyInfoViewState> {
        return when (intent) {
            is MyInfoIntent.LoadData -> useCase.loadCashData(intent.forceLoad)

            is MyInfoIntent.LoadUserInfo -> useCase.loadUserInfo()

            is MyInfoIntent.RequestCosToken -> useCase.requestCosToken2(intent.list)

            is MyInfoIntent.PushUserIcon -> {
                useCase.pushUserIcon(intent.iconUrl, intent.localUrl)
            }

            is MyInfoIntent.SaveUserInfo -> {
                useCase.saveUserInfo(intent.userInfo)
            }

        }
            .scan { prev, next ->
                prev.copy(
                    uiState = next.uiState,
                    errorInfo = next.errorInfo,
                    data = next.data ?: prev.data,
                    userData = next.userData?:prev.userData,
                    cosToken = next.cosToken?:prev.cosToken,
                    localUrl = next.localUrl?:prev.localUrl
                )
            }
    }

    var point = 0
}
