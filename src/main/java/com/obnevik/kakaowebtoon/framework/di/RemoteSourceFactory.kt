/*
 * Hands Koin a new StubDownloadRepository on every invocation, with no scope lookups and the
 * parameters holder ignored.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.StubDownloadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object RemoteSourceFactory : Function2<Scope, ParametersHolder, StubDownloadRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): StubDownloadRepository {
        return StubDownloadRepository()
    }
}
