/*
 * Turns each Gidamoo news intent into a stream of view states from an injected use case, either
 * loading one page of news or deleting entries by content id. Each stream is folded through reduce
 * so that lists left null by later emissions carry over.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo

import app.mynews.comment.GidamooNewsViewModel2
import app.news.GidamooNewsViewData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class GidamooNewsViewModel : BaseViewModel<GidamooNewsViewData, GidamooNewsIntent, GidamooNewsViewState>() {

    companion object {
        // Takes the new ui state and error info, keeps the previous lists where the new state has none
        private fun reduce(
            prev: GidamooNewsViewState,
            next: GidamooNewsViewState
        ): GidamooNewsViewState {
            // Error info is replaced even when null, so a later emission clears an earlier error;
            // prev data [a, b] with next data null keeps [a, b] under the new ui state.
            return with(next) {
                prev.copy(
                    uiState = uiState,
                    errorInfo = errorInfo,
                    data = data ?: prev.data,
                    contentIds = contentIds ?: prev.contentIds
                )
            }
        }
    }

    /**
     * The getter below reads this holder's value on every access.
     */
    private val repositoryLazy = ServiceLocator.inject(GidamooNewsViewModel2::class.java)
    private val repository: GidamooNewsViewModel2
        get() = repositoryLazy.value

    override fun processUseCase(intent: GidamooNewsIntent): Flowable<GidamooNewsViewState> {
        val flowable = when (intent) {
            is GidamooNewsIntent.GidamooNewsLoadIntent -> {
                repository.loadGidamooNewsList(
                    intent.forceLoad,
                    intent.page,
                    intent.pageSize
                )
            }
            is GidamooNewsIntent.GidamooNewsDeleteIntent -> {
                repository.deletePush(intent.contentIds)
            }
        }
        // Scan has no seed, so the first emission passes through unchanged; each call starts a
        // fresh scan, so values carry over only within one intent's stream.
        return flowable.scan { prev, next ->
            reduce(prev, next)
        }
    }
}
