/*
 * Assembles a LoginUseCase from two scope-resolved dependencies, LoginRepository3 and
 * OfflineMyPageRepository.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.OfflineMyPageRepository
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3
import com.obnevik.kakaowebtoon.framework.usecase.login.LoginUseCase
import org.koin.core.scope.Scope

private object LoginUseCaseFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> LoginUseCase {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): LoginUseCase {
        // Arguments are evaluated left to right, so a missing LoginRepository3 throws before
        // OfflineMyPageRepository is looked up, and either failure stops construction.
        return LoginUseCase(scope.get(LoginRepository3::class), scope.get(OfflineMyPageRepository::class))
    }
}
