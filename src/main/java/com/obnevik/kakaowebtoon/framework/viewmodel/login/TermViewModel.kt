/*
 * Maps each SessionAction to a TermViewState stream from LoginTermUseCase and merges the states
 * one after another. processUseCase chooses the use case call for each action. scan then folds
 * each emission into the previous one through reduceState, and the first emission passes through
 * unchanged. The use case is fetched lazily from ServiceLocator.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.login

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.login.TermItem
import com.obnevik.kakaowebtoon.framework.usecase.login.LoginTermUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import login.action.SessionAction
import io.reactivex.Flowable

class TermViewModel : BaseViewModel<TermItem, SessionAction, TermViewState>() {
    private val useCase: LoginTermUseCase
            by ServiceLocator.inject(LoginTermUseCase::class.java)

    override fun processUseCase(intent: SessionAction) : Flowable<TermViewState> {
        return when(intent) {
            is SessionAction.LoadData -> {
                useCase.loadTermData(intent.forceLoad, intent.sessionId)
            }
            is SessionAction.SelectItem -> {
                useCase.select(intent.data)
            }
            is SessionAction.SelectAll -> {
                useCase.selectAll(intent.isSelectAll)
            }
            is SessionAction.JoinNext -> {
                useCase.joinNext(intent.sessionData, intent.forceNext)
            }
        }
                .scan{ prev, next ->
                    reduceState(prev, next)
                }
    }

    /**
     * uiState and errorInfo always follow next, so an error clears on the next emission that has
     * none. data and nextData keep prev when next has null. Example: prev data D1 and next data
     * null give D1.
     */
    private fun reduceState(prev: TermViewState, next: TermViewState) : TermViewState {
        return prev.copy(uiState = next.uiState, errorInfo = next.errorInfo,
                data = next.data ?: prev.data,
                nextData = next.nextData ?: prev.nextData
        )
    }
}
