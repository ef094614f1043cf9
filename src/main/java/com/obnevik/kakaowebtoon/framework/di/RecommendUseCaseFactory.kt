package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.RecommendUseCase

internal object RecommendUseCaseFactory : (ql.a_2, ol.a_2) -> RecommendUseCase {
    /**
     * params goes unused; the constructor argument is obtained from scope.get().
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = RecommendUseCase(scope.get())
}
