/*
 * Builds an AccountViewModel for Koin from the scope's AccountDeleteRepository, resolved by class
 * with no qualifier and no parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteRepository
import app.di.usecase.AccountViewModel

internal val AccountDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> AccountViewModel = {
  AccountViewModel(get(AccountDeleteRepository::class, null, null))
}
