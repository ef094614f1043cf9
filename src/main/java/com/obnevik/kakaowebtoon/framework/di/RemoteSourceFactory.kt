package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.StubDownloadRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * StubDownloadRepository takes no arguments, so nothing is resolved from the scope.
 */
private object RemoteSourceFactory : Function2<Scope, a_2, StubDownloadRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): StubDownloadRepository {
        return StubDownloadRepository()
    }
}
