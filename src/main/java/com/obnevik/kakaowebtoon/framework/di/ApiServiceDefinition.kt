/*
 * Builds a HomeInfoViewModel2 for Koin, passing it the HomeInfoRepository2 that the calling scope
 * resolves by class.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.home.HomeInfoRepository2
import app.di.homekeep.HomeInfoViewModel2

internal val ApiServiceDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> HomeInfoViewModel2 = {
  HomeInfoViewModel2(get(HomeInfoRepository2::class, null, null))
}
