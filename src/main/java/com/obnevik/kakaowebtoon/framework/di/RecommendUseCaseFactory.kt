/*
 * Supplies a RecommendUseCase to Koin, filling its only constructor argument by type from the
 * scope and leaving the passed parameters unread.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.RecommendUseCase

internal object RecommendUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RecommendUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = RecommendUseCase(scope.get())
}
