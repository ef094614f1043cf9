/*
 * Builds a RecentEditUseCase from one scope-resolved dependency; being a Kotlin object with no
 * fields, the factory holds no state between calls.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.RecentEditUseCase

internal object RecentEditUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RecentEditUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = RecentEditUseCase(scope.get())
}
