package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.OfflineMyPageRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * The scope must provide OfflineMyPageRepository's argument type, or get() throws.
 */
private object WrapRemoteSourceFactory : Function2<Scope, a_2, OfflineMyPageRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): OfflineMyPageRepository {
        return OfflineMyPageRepository(packedParams.get())
    }
}
