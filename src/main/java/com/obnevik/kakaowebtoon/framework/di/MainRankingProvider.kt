/*
 * Creates the MainRankingDataSource for Koin that MainRankingDependentProvider later resolves from
 * the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ranking2.MainRankingDataSource

internal object MainRankingProvider : Function2<Scope, ParametersHolder, MainRankingDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MainRankingDataSource {
        return MainRankingDataSource()
    }
}
