/*
 * Resolves the repo for MainHomeUseCase from the supplied Koin scope and wraps it in a new use
 * case; injection parameters are ignored.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.MainHomeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainHomeUseCaseFactory : Function2<Scope, ParametersHolder, MainHomeUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainHomeUseCase = MainHomeUseCase(
        repo = scope.get()
    )
}
