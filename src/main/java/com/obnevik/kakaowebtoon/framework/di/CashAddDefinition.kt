/*
 * Builds a CashAddUseCase around the CashAddRepository3 the scope resolves by class; the
 * ParametersHolder it is passed is ignored.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import app.di.usecase.CashAddUseCase

internal val CashAddDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> CashAddUseCase = {
  CashAddUseCase(get(CashAddRepository3::class, null, null))
}
