package com.obnevik.kakaowebtoon.framework.di

import viewmodel.ugc.push.VelteViaViewModel2
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import org.koin.core.scope.Scope

/**
 * Throws when VelteViaRepository2 is missing; otherwise returns a new VelteViaViewModel2 each call.
 */
private object PushRepositoryWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> VelteViaViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): VelteViaViewModel2 {
        return VelteViaViewModel2(scope.get(VelteViaRepository2::class))
    }
}
