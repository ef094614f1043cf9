package com.obnevik.kakaowebtoon.framework.viewmodel.login

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository
import com.obnevik.kakaowebtoon.framework.usecase.login.LoginUseCase
import com.obnevik.kakaowebtoon.framework.usecase.login.TermAgreementUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import login.action.LoginAction
import io.reactivex.Flowable

class LoginViewModel : BaseViewModel<LoginRepository, LoginAction, LoginViewState>() {
    private val loginUseCase: LoginUseCase
            by ServiceLocator.inject(LoginUseCase::class.java)
    private val termUseCase: TermAgreementUseCase
            by ServiceLocator.inject(TermAgreementUseCase::class.java)

    override fun processUseCase(intent: LoginAction) : Flowable<LoginViewState> {
        return when(intent) {
            is LoginAction.LoadData -> {
                loginUseCase.loadLoginUser(intent.forceLoad)
            }
            is LoginAction.Login -> {
                loginUseCase.login(intent.loginMethod, intent.map)
            }
            is LoginAction.LoginNext -> {
                loginUseCase.loginNext(intent.params, intent.forceNext)
            }
            is LoginAction.Cancel -> {
                loginUseCase.updateLoginUserData()
            }
            is LoginAction.CheckVerify -> {
                loginUseCase.checkVerify(intent.data)
            }
            is LoginAction.Skip -> {
                // The term load is forced with true. Each term state it emits is then chained into
                // selectAll and join, and that chain replaces Skip's own flow.
                termUseCase.loadTermData(true).flatMap { tvs -> selectAllThenJoin(this, intent, tvs) }
            }
            is LoginAction.Close -> {
                loginUseCase.loadUserCash()
            }
        }
                .scan{ prev, next ->
                    reduceState(prev, next)
                }
    }

    // Once the terms are loaded, agrees to all of them and continues the join
    private fun selectAllThenJoin(model: LoginViewModel, intent: LoginAction, tvs: TermViewState) : Flowable<LoginViewState>{
        // Only a UI_DATA_CHANGED term state goes on to select every term. A failed term load
        // becomes a login error; any other term state yields a plain loading login state.
        if(tvs.uiState == TermViewState.TermUiState.UI_DATA_CHANGED) {
            // The cast holds because only the Skip branch reaches this method.
            return model.termUseCase.selectAll(true).flatMap { tvs -> joinNext(model, intent as LoginAction.Skip, tvs) }
        } else if (tvs.errorInfo != null) {
            return Flowable.just(toChangedState(tvs))
        } else {
            return Flowable.just(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOADING))
        }
    }

    private fun joinNext(model: LoginViewModel, intent: LoginAction.Skip, tvs: TermViewState): Flowable<LoginViewState> {
        // Each term state from joinNext becomes a bare UI_DATA_CHANGED login state, so the reducer
        // keeps earlier data and clears errorInfo; a failed acceptance becomes a login error.
        return model.termUseCase.joinNext(intent.params).map { toChangedState(it) }
    }

    private fun toChangedState(tvs: TermViewState): LoginViewState {
        val error = tvs.errorInfo ?: return LoginViewState(LoginViewState.LoginUiState.UI_DATA_CHANGED)
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR, LoginViewState.ErrorInfo(errorMessage = error.errorMessage))
    }

    private fun reduceState(prev: LoginViewState, next: LoginViewState) : LoginViewState {
        // Nullable fields keep their previous value when next is null. isSignUp is sticky: once
        // any state sets it true, it stays true for the rest of the flow.
        return prev.copy(uiState = next.uiState, errorInfo = next.errorInfo,
                data = next.data ?: prev.data, nextData = next.nextData ?: prev.nextData,
                identityResult = next.identityResult ?: prev.identityResult,
                isSignUp = next.isSignUp || prev.isSignUp,
                verificationSessionId = next.verificationSessionId ?: prev.verificationSessionId
        )
    }
}
