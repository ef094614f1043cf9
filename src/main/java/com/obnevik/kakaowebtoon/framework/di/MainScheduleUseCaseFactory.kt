/*
 * Builds MainScheduleUseCase for Koin by passing scope.get() as its repository argument; Kotlin
 * infers the type to resolve from the constructor parameter instead of it being written
 * explicitly.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.MainScheduleUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainScheduleUseCaseFactory : Function2<Scope, ParametersHolder, MainScheduleUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainScheduleUseCase = MainScheduleUseCase(
        repository = scope.get()
    )
}
