/*
 * Returns a HomeInfoRepository2 for Koin that wraps a freshly constructed HomeInfoRepository; it
 * makes no scope lookups.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.home.HomeInfoRepository
import app.home.HomeInfoRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeInfoProvider : Function2<Scope, ParametersHolder, HomeInfoRepository2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HomeInfoRepository2 {
        return HomeInfoRepository2(HomeInfoRepository())
    }
}
