package com.obnevik.kakaowebtoon.framework.di

import viewmodel.ugc.push.VelteViaViewModel2
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import org.koin.core.scope.Scope

/**
 * Throws when VelteViaRepository2 is missing; otherwise returns a new VelteViaViewModel2 each call.
 */
private object PushRepositoryWrapperFactory : (Scope, ol.a_2) -> VelteViaViewModel2 {
    override fun invoke(scope: Scope, params: ol.a_2): VelteViaViewModel2 {
        return VelteViaViewModel2(scope.get(VelteViaRepository2::class))
    }
}
