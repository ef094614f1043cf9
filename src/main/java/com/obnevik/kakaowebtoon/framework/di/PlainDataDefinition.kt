/*
 * Koin definition that builds the recent-edit repository with a no-argument constructor.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.RecentEditRepository

/** Single definition: creates a [RecentEditRepository]. */
internal object PlainDataDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RecentEditRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): RecentEditRepository {
        // Neither scope nor params affects the result.
        return RecentEditRepository()
    }
}
