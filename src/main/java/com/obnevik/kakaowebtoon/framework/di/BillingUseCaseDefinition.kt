/*
 * Builds a MyInfoViewModel2 for Koin from the MyInfoRepository that the calling scope resolves by
 * class.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.network.MyInfoRepository
import app.di.usecase.MyInfoViewModel2

internal val BillingUseCaseDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> MyInfoViewModel2 = {
  MyInfoViewModel2(get(MyInfoRepository::class, null, null))
}
