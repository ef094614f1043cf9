package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.TempDetailRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * TempDetailRepository receives one dependency from the scope, looked up by its parameter type.
 */
private object RemoteSourceWrapperFactory : Function2<Scope, a_2, TempDetailRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): TempDetailRepository {
        return TempDetailRepository(packedParams.get())
    }
}
