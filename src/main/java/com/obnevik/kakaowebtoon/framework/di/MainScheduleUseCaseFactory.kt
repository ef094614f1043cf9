package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.MainScheduleUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

object MainScheduleUseCaseFactory : Function2<Scope, a_2, MainScheduleUseCase> {
    /**
     * scheduleRepository is resolved from scope by type; params plays no part here.
     */
    override fun invoke(scope: Scope, params: a_2): MainScheduleUseCase = MainScheduleUseCase(
        repository = scope.get()
    )
}
