/*
 * Starts a fresh preload of one webtoon's universe info through the repository from
 * ServiceLocator, and reports the outcome to a callback. Calls share one CompositeDisposable, so
 * each new call cancels preloads still tracked from earlier calls.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData.UniverseInfo
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
object HomeWebtoonPreloader {
    private val disposables = CompositeDisposable()

    fun preLoadHomeWebtoon(contentId: String, callback: (UniverseInfo?, Throwable?) -> Unit): Disposable {
        // Disposes any preload still running from an earlier call before the new one starts.
        disposables.clear()
        val repo = ServiceLocator.getObj(HomeWebtoonRepository::class.java)
        val startKey = repo.getRepoKey(contentId)
        repo.refreshData()
        repo.clearCacheData(startKey)

        // Results arrive on the computation scheduler. On failure, doOnError calls the callback
        // with null and the throwable. The subscribe branch skips non-null errors, so the callback
        // runs only once.
        return repo.preloadWebtoonInfo(startKey, contentId, contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .doOnError { throwable ->
                onPreloadError(callback, throwable)
            }
            .subscribe { result, error ->
                if (error == null) onPreloadResult(callback, result, error)
            }
            .addTo(disposables)
    }

    private fun onPreloadResult(callback: (UniverseInfo?, Throwable?) -> Unit, result: UniverseInfo?, error: Throwable?) {
        callback.invoke(result, error)
    }

    private fun onPreloadError(callback: (UniverseInfo?, Throwable?) -> Unit, throwable: Throwable): UniverseInfo? {
        callback.invoke(null, throwable)
        return null
    }
}
