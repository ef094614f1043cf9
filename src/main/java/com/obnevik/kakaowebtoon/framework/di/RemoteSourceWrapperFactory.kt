/*
 * Creates a TempDetailRepository per call, passing in one dependency that Koin resolves from the
 * scope by the constructor's parameter type.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.TempDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object RemoteSourceWrapperFactory : Function2<Scope, ParametersHolder, TempDetailRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): TempDetailRepository {
        return TempDetailRepository(packedParams.get())
    }
}
