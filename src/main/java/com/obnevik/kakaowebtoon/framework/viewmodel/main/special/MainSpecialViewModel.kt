/*
 * Turns each MainSpecialIntent into a Flowable of MainSpecialViewState by passing the intent's
 * fields to the matching SpecialListUseCase method. processUseCase overrides the BaseViewModel
 * hook and adds no logic of its own.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.special

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.obnevik.kakaowebtoon.framework.usecase.main.SpecialListUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainSpecialViewModel :
    BaseViewModel<SpecialViewData, MainSpecialIntent, MainSpecialViewState>() {

    /**
     * The view model obtains the use case through the ServiceLocator.inject property delegate
     * rather than as a constructor argument.
     */
    private val useCase: SpecialListUseCase by ServiceLocator.inject(SpecialListUseCase::class.java)

    override fun processUseCase(intent: MainSpecialIntent): Flowable<MainSpecialViewState> {
        // The when covers every subclass of the sealed intent, so it needs no else branch. A new
        // intent subclass will not compile until it gets a case here.
        return when (intent) {
            is MainSpecialIntent.LoadData -> useCase.loadMainSpecialList(intent.forceLoad)
            is MainSpecialIntent.TickerDataLoad -> useCase.loadTickerData(intent.isNew)
            is MainSpecialIntent.LoadSpecialData -> useCase.loadNewSpecialData(intent.topicId)
            is MainSpecialIntent.LoadSpecialViewerData -> useCase.loadSpecialViewerData(intent.adminId)
            is MainSpecialIntent.GoViewer -> useCase.goViewer(intent.viewer)
            is MainSpecialIntent.ToLoadImage -> useCase.toLoadImage(intent.canLoadImage, intent.curList)
        }
    }

}
