/*
 * Builds a RecommendRepository around a MainRecommendRepository that is created on the spot.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.recommend.MainRecommendRepository
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object RecommendRepositoryFactory : Function2<Scope, ParametersHolder, RecommendRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendRepository {
        // The inner repository is constructed directly rather than taken from the scope, so each
        // RecommendRepository gets its own MainRecommendRepository whatever the scope defines.
        return RecommendRepository(MainRecommendRepository())
    }
}
