/*
 * Shows a popup, through ErrorUtils.showErrorPopup, for every error that ApiRequestManager's error
 * subject emits between onCreate and onDestroy; provideRetrySubject returns the manager's retry
 * subject as is.
 */
package app.event2

import app.api.request.ApiRequestManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

object ErrorPopupHandler {
    private val disposables = CompositeDisposable()

    private fun handleError(e: Throwable?) {
        ErrorUtils.showErrorPopup(e)
    }

    fun onCreate() {
        ApiRequestManager.provideErrorSubject()
            .subscribe { e -> handleError(e) }
            .addTo(disposables)
    }

    fun onDestroy() {
        // Unlike dispose, clear leaves the container reusable, so a later onCreate can subscribe
        // again.
        disposables.clear()
    }

    fun provideRetrySubject() : PublishSubject<Unit> {
        return ApiRequestManager.provideRetrySubject()
    }
}
