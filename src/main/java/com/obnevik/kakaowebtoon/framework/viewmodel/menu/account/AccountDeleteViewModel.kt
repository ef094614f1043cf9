/*
 * Turns account-screen intents into view-state streams from the injected use case, either loading
 * cash data or deleting the user, and folds each stream through reduce.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.account

import app.di.usecase.AccountViewModel
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class AccountDeleteViewModel :
    BaseViewModel<AccountDeleteViewData, ViewIntent, AccountDeleteViewState>() {

    var point = 0

    private val useCase: AccountViewModel by ServiceLocator.inject(AccountViewModel::class.java)

    // Takes the new state but keeps the previous data when the new state carries none
    private fun reduce(prev: AccountDeleteViewState, next: AccountDeleteViewState): AccountDeleteViewState =
        prev.copy (
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data
        )

    override fun processUseCase(intent: ViewIntent): Flowable<AccountDeleteViewState> {
        // scan restarts for each intent and emits the first state unchanged. For example, loading
        // without data, then loaded with D, then a failure without data still carries D on the
        // last state.
        return when (intent) {
            is ViewIntent.LoadData -> {
                // forceLoad passes straight through to the use case.
                useCase.loadCashData(intent.forceLoad)
            }
            is ViewIntent.DeleteUser -> {
                useCase.deleteUser()
            }
        }.scan { prev, next ->
            reduce(prev, next)
        }
    }

}
