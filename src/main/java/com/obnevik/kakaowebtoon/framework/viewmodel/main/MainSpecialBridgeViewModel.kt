/*
 * Turns LoadData into the use case's state stream, folded by scan through reduceState so later
 * states keep earlier data.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main

import app.bridge.MainSpecialViewItem
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.usecase.main.SpecialBridgeUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainSpecialBridgeViewModel : BaseViewModel<MainSpecialViewItem, MainSpecialBridgeIntent, MainSpecialBridgeViewState>() {

    private val bridgeUseCase: SpecialBridgeUseCase by ServiceLocator.inject(SpecialBridgeUseCase::class.java)

    override fun processUseCase(intent: MainSpecialBridgeIntent): Flowable<MainSpecialBridgeViewState> {
        return when (intent) {
            is MainSpecialBridgeIntent.LoadData -> bridgeUseCase.loadMainSpecialBridgeList(intent.forceLoad, intent.pagesId).scan { t1, t2 -> reduceState(t1, t2) }
        }
    }

    /**
     * The first state passes unchanged; later, uiState and errorInfo come from the newest even
     * when null, while null data keeps the previous list: list A, then a failure with no data,
     * gives failure plus A.
     */
    private fun reduceState(t1: MainSpecialBridgeViewState, t2: MainSpecialBridgeViewState) =
        t1.copy(uiState = t2.uiState, errorInfo = t2.errorInfo, data = t2.data ?: t1.data)

}
