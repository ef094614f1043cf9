/*
 * Turns news-screen intents into streams of view states by handing them to a lazily injected
 * red-dot component; getBadgeStatus is the public entry that forces a red-dot reload through the
 * base class intent pipeline.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.news.NewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable
import app.mynews.comment.NewsRedDotViewModel

class NewsViewModel : BaseViewModel<NewsViewData, NewsIntent, NewsViewState>() {

    /**
     * The Lazy is resolved on the first getUseCase call and reused after that.
     */
    private val useCase: Lazy<NewsRedDotViewModel> = ServiceLocator.inject(NewsRedDotViewModel::class.java)

    private fun getUseCase(): NewsRedDotViewModel {
        return useCase.value
    }

    override fun processUseCase(intent: NewsIntent):Flowable<NewsViewState>  {
        // With no else branch, this when expression must cover every intent kind, and each branch
        // returns that component's Flowable unchanged.
        return when(intent){
            is NewsIntent.LoadRedDotIntent -> getUseCase().loadRedDotData(intent.forceLoad)
            is NewsIntent.LoadCategory -> getUseCase().upNewsCommentRedDot(intent.type)
        }
    }

    fun getBadgeStatus() {
        sendIntent(NewsIntent.LoadRedDotIntent(true))
    }

}
