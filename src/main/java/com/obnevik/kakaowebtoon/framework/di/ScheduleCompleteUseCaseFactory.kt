/*
 * Builds a ScheduleCompleteUseCase whose one constructor argument Koin resolves from the scope, so
 * that argument's type must be defined in a loaded module.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleCompleteUseCase

internal object ScheduleCompleteUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ScheduleCompleteUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = ScheduleCompleteUseCase(scope.get())
}
