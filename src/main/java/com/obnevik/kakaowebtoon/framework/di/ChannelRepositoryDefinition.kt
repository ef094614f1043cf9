/*
 * Produces a RecentDetailRepository for Koin, passing it the RecentEditRepository resolved from
 * the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.RecentDetailRepository
import app.mypage.recent.RecentEditRepository

internal object ChannelRepositoryDefinition :
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RecentDetailRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): RecentDetailRepository {
        // Resolved by class with no qualifier or parameters; the var is never reassigned, so it
        // acts as a val.
        var repository = p1.get<RecentEditRepository>(RecentEditRepository::class, null, null)
        return RecentDetailRepository(repository)
    }
}
