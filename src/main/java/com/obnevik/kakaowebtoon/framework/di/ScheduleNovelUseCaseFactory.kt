/*
 * Creates the ScheduleNovelUseCase registered as a singleton in useCaseModule, obtaining its sole
 * dependency from the Koin scope rather than from call-site parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleNovelUseCase

internal object ScheduleNovelUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ScheduleNovelUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = ScheduleNovelUseCase(scope.get())
}
