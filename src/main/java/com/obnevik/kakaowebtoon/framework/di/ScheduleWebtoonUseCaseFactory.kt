/*
 * Resolves a repository from the Koin scope and builds a ScheduleWebtoonUseCase with it.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleWebtoonUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ScheduleWebtoonUseCase 제공 FACTORY
 */
object ScheduleWebtoonUseCaseFactory: Function2<Scope, ParametersHolder, ScheduleWebtoonUseCase> {
    /**
     * The object holds no state, so whether callers share one use case is decided by the Koin
     * definition that registers this factory.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ScheduleWebtoonUseCase  = ScheduleWebtoonUseCase(
        repository = scope.get()
    )
}
