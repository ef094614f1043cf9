/*
 * Turns each MainExploreIntent into a Flowable of MainExploreViewState by handing its fields to
 * the matching MainExploreUseCase method, one call per intent. BaseViewModel, typed here with
 * ExploreItem, the intent and the state, calls processUseCase and consumes the returned stream.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.explore

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.usecase.main.MainExploreUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainExploreViewModel : BaseViewModel<ExploreItem, MainExploreIntent, MainExploreViewState>() {

    /**
     * Resolved through ServiceLocator as a Lazy, so the lookup runs on the first intent rather
     * than when the view model is constructed.
     */
    private val useCaseLazy: Lazy<MainExploreUseCase> = ServiceLocator.inject(MainExploreUseCase::class.java)
    private val useCase: MainExploreUseCase
        get() = useCaseLazy.value

    override fun processUseCase(intent: MainExploreIntent): Flowable<MainExploreViewState> {
        // The when is an expression over a sealed class with no else branch, so the compiler
        // rejects this code until every intent subclass has a branch. Each branch passes the
        // fields in the order the use case declares them.
        return when (intent) {
            is MainExploreIntent.LoadExploreData -> useCase.loadExploreData(intent.isRefresh, intent.type, intent.cursor, intent.pageSize)
            is MainExploreIntent.SubscribeNewComic -> useCase.subscribeNewComic(intent.parentPosition, intent.position, intent.card)
            is MainExploreIntent.SubscribeNewComicAtOnce -> useCase.subscribeNewComicAtOnce(intent.parentPosition, intent.contentIds, intent.cards)
            is MainExploreIntent.LoadTopicData -> useCase.loadTopicData(intent.isRefresh)
            is MainExploreIntent.CheckPublishPermission -> useCase.checkPublishPermission()
            is MainExploreIntent.UpSquareTime -> useCase.upSquareTime(intent.oldList, intent.stepTime)
            is MainExploreIntent.TickerDataLoad -> useCase.loadTickerData(intent.isNew)
            is MainExploreIntent.FeedbackLike -> useCase.feedbackLike(intent.graphicId, intent.likeStatus, intent.isLikeClick)
            is MainExploreIntent.ReceiveGiftTicket -> useCase.receiveGiftTicket(intent.data, intent.parentPosition, intent.position)
        }
    }
}
