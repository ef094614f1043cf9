package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.login.LoginTermUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

object LoginTermUseCaseFactory : Function2<Scope, a_2, LoginTermUseCase>{
    /**
     * termRepository is looked up from scope by type; params is never read.
     */
    override fun invoke(scope: Scope, params: a_2): LoginTermUseCase = LoginTermUseCase(
        repo = scope.get()
    )
}
