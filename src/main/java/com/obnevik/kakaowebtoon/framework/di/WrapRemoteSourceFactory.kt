/*
 * Creates an OfflineMyPageRepository per call, injecting one dependency that Koin resolves from
 * the scope by the constructor's parameter type.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.OfflineMyPageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object WrapRemoteSourceFactory : Function2<Scope, ParametersHolder, OfflineMyPageRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): OfflineMyPageRepository {
        return OfflineMyPageRepository(packedParams.get())
    }
}
