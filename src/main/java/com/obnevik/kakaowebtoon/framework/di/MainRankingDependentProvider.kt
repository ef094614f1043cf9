/*
 * Builds a MainRankingRepository for Koin from the MainRankingDataSource held in the scope, which
 * MainRankingProvider supplies; if that definition is not registered, the get call fails at
 * resolution.
 */
package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ranking2.MainRankingDataSource
import app.ranking2.MainRankingRepository

internal object MainRankingDependentProvider : Function2<Scope, ParametersHolder, MainRankingRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MainRankingRepository {
        return MainRankingRepository(p1.get<MainRankingDataSource>())
    }
}
