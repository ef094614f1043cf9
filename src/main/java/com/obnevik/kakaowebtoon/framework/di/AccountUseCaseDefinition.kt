/*
 * Supplies Koin with an AccountDeleteRepository wrapped around an AccountRemoteDataSource taken
 * from the scope; the parameters holder p2 is unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteRepository
import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountRemoteDataSource

internal object AccountUseCaseDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AccountDeleteRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): AccountDeleteRepository {
        // Resolved by class with no qualifier and no parameters, so an unqualified
        // AccountRemoteDataSource definition must be registered or Koin throws.
        val accountRemoteDataSource = p1.get<AccountRemoteDataSource>(AccountRemoteDataSource::class, null, null)
        return AccountDeleteRepository(accountRemoteDataSource)
    }
}
