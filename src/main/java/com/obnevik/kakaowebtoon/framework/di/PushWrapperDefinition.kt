package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2

/** Single definition: wraps the scope's [VelteViaRepository] in a [VelteViaRepository2]. */
internal object PushWrapperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VelteViaRepository2> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): VelteViaRepository2 {
        // The wrapped VelteViaRepository comes from the scope, the same type
        // PushRepositoryDefinition creates; params is unused.
        return VelteViaRepository2(
            scope.get<VelteViaRepository>()
        )
    }
}
