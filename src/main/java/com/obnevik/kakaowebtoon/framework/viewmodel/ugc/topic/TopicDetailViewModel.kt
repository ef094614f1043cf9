/*
 * Turns topic detail intents into Flowable streams of TopicViewState. Each intent is forwarded to
 * a NavigationPresenter obtained from ServiceLocator, and the presenter produces the states.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic

import app.di.navigation.TopicData
import app.di.navigation.TopicGraphicType
import app.di.presenter.NavigationPresenter
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class TopicDetailViewModel : BaseViewModel<TopicData, TopicDetailIntent, TopicViewState>() {

    /**
     * The presenter is resolved lazily, so the ServiceLocator lookup happens on the first access
     * to presenter rather than at construction.
     */
    private val useCase: Lazy<NavigationPresenter> = ServiceLocator.inject(NavigationPresenter::class.java)

    private val presenter: NavigationPresenter
        get() = useCase.value

    var topicGraphicType: TopicGraphicType = TopicGraphicType.TYPE_HOT

    override fun processUseCase(intent: TopicDetailIntent): Flowable<TopicViewState> {
        // No else branch is needed because TopicDetailIntent is sealed. Adding a new intent will
        // not compile until it gets a branch here.
        return when(intent){
            is TopicDetailIntent.LoadTopicDetailData -> presenter.loadTopicDetailData(intent.topicId)
            is TopicDetailIntent.LoadTopicGraphicData -> presenter.loadTopicGraphicData(intent.topicId,intent.extra)
            is TopicDetailIntent.CheckPublishPermission -> presenter.checkPublishPermission()
            is TopicDetailIntent.FeedbackLike -> presenter.feedbackLike(intent.graphicId, intent.likeStatus, intent.isLikeClick)
        }
    }

}
