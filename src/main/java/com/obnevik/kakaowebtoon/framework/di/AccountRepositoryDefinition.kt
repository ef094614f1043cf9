/*
 * Builds an AccountRemoteDataSource through its no-argument constructor for Koin, ignoring both
 * the scope and the parameters holder it is handed.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountRemoteDataSource

internal object AccountRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AccountRemoteDataSource> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): AccountRemoteDataSource {
        return AccountRemoteDataSource()
    }
}
