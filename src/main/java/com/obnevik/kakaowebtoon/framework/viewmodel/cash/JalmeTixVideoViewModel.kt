/*
 * Turns each TrackingEvent into a stream of JalmeTixVideoViewState values by handing the event to
 * an injected TrackingViewModel. The stream is then folded with scan through reduce. Because
 * reduce copies every field from the newer state, each folded state equals the latest state from
 * the use case.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.cash

import app.tracking.TrackingEvent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import tracking.TrackingViewModel
import io.reactivex.Flowable

class JalmeTixVideoViewModel : BaseViewModel<Any, TrackingEvent, JalmeTixVideoViewState>() {

    private val useCase: TrackingViewModel by ServiceLocator.inject(TrackingViewModel::class.java)

    override fun processUseCase(intent: TrackingEvent): Flowable<JalmeTixVideoViewState> {
        // The when has one branch: a SendVideoTracking event's ask, actType and env go straight to
        // sendVideoTracking. The scan is built afresh for each intent, so the running state never
        // carries over between intents.
        return when (intent) {
            is TrackingEvent.SendVideoTracking -> useCase.sendVideoTracking(intent.ask, intent.actType, intent.env)
        }.scan { prev, next -> prev.reduce(next) }
    }

    companion object {

        // Every field of the new state replaces the previous one.
        private fun JalmeTixVideoViewState.reduce(newState: JalmeTixVideoViewState): JalmeTixVideoViewState {
            return copy(
                uiState = newState.uiState,
                actType = newState.actType,
                errorInfo = newState.errorInfo,
                cashAmount = newState.cashAmount
            )
        }
    }
}
