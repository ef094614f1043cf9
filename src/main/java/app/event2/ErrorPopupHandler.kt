package app.event2

import app.api.request.ApiRequestManager
import app.util.addTo
import io.reactivex.subjects.a_2
import yi.b_2

object ErrorPopupHandler {
    private val disposables = b_2()

    private fun handleError(e: Throwable?) {
        ErrorUtils.showErrorPopup(e)
    }

    /**
     * Each call subscribes to the error subject again, so calling this twice without onDestroy
     * handles every error twice.
     */
    fun onCreate() {
        ApiRequestManager.provideErrorSubject()
            .subscribe { e -> handleError(e) }
            .addTo(disposables)
    }

    fun onDestroy() {
        disposables.clear()
    }

    fun provideRetrySubject() : a_2<Unit> {
        return ApiRequestManager.provideRetrySubject()
    }
}
