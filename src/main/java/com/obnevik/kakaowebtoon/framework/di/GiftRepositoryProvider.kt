/*
 * Produces a new MainGiftRemoteDataSource for Koin on each invocation, reading neither the scope
 * nor the supplied parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GiftRepositoryProvider : Function2<Scope, ParametersHolder, MainGiftRemoteDataSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MainGiftRemoteDataSource {
        return MainGiftRemoteDataSource()
    }
}
