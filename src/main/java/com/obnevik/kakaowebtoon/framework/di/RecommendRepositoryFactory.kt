package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.recommend.MainRecommendRepository
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * MainRecommendRepository is constructed here rather than taken from the scope, so each
 * RecommendRepository gets its own instance.
 */
private object RecommendRepositoryFactory : Function2<Scope, a_2, RecommendRepository> {
    override fun invoke(scope: Scope, parameters: a_2): RecommendRepository {
        return RecommendRepository(MainRecommendRepository())
    }
}
