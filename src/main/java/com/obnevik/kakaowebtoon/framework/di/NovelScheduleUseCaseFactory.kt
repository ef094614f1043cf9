/*
 * Turns a Koin scope into a NovelScheduleUseCase by fetching its single dependency with
 * scope.get(); any definition parameters passed by callers are ignored.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.NovelScheduleUseCase

internal object NovelScheduleUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> NovelScheduleUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = NovelScheduleUseCase(scope.get())
}
