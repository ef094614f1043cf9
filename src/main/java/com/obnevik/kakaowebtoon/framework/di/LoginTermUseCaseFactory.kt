/*
 * Creates a LoginTermUseCase whose repo comes from the Koin scope; the factory object holds no
 * state, and each call constructs a separate use case instance.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.login.LoginTermUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginTermUseCaseFactory : Function2<Scope, ParametersHolder, LoginTermUseCase>{
    override fun invoke(scope: Scope, params: ParametersHolder): LoginTermUseCase = LoginTermUseCase(
        repo = scope.get()
    )
}
