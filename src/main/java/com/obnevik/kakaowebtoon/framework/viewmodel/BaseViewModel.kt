/*
 * Turns UI intents into a stream of view states. sendIntent pushes each intent into a subject, and
 * processUseCase maps it to a Flowable of states. The merged states reach the UI through a
 * KeepValueLiveData, which subscribes as soon as viewState is built. Ending the ViewModel stops
 * that stream, while clearViewState only drops the side subscriptions.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import network.error.ApiException
import io.reactivex.subjects.PublishSubject
import livedata.UiAction
import app.log.Logger
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<T, I : UiAction, S : Any> : ViewModel() {
    @VisibleForTesting
    var forTest = false
    private val intentsSubject = PublishSubject.create<I>()
    protected val clearedSubject = PublishSubject.create<Unit>()
    private var keepViewState = false
    /**
     * flatMap merges the use-case streams, so states from overlapping intents can interleave.
     * distinctUntilChanged then drops any state equal to the one just before it.
     */
    val viewState: LiveData<S> = KeepValueLiveDataFactory.fromPublisher(
        intentsSubject
            .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
            .compose(this::mapIntents)
            .takeUntil(clearedSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST))
            .distinctUntilChanged()
    )

    fun addToDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    @Throws(ApiException::class)
    protected abstract fun processUseCase(intent: I): Flowable<S>

    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    private fun mapIntents(intent: Flowable<I>): org.reactivestreams.Publisher<S> {
        return intent.flatMap(this::processIntent)
    }

    private fun processIntent(intent: I): org.reactivestreams.Publisher<S> {
        return processUseCase(intent)
    }

    /**
     * Runs the onCleared cleanup with keepViewState set. Disposables are cleared, but
     * clearedSubject stays silent, so viewState keeps receiving states.
     */
    fun clearViewState() {
        keepViewState = true
        try {
            onCleared()
        } finally {
            keepViewState = false
        }
    }

    override fun onCleared() {
        if (!keepViewState) clearedSubject.onNext(Unit)
        disposables.clear()
        super.onCleared()
    }

    fun sendIntent(intent: I) {
        Logger.d("sendIntent: $intent, ${intent.javaClass}")
        intentsSubject.onNext(intent)
    }
}
