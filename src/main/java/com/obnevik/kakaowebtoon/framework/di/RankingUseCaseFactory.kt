package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.RankingUseCase

internal object RankingUseCaseFactory : (ql.a_2, ol.a_2) -> RankingUseCase {
    /**
     * One scope.get() lookup supplies the constructor argument; params is ignored here.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = RankingUseCase(scope.get())
}
