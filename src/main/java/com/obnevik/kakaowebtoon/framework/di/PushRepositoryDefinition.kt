/*
 * Koin definition producing the VelteViaRepository that PushWrapperDefinition resolves from the
 * scope and wraps.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository

/** Single definition: creates a [VelteViaRepository]. */
internal object PushRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VelteViaRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): VelteViaRepository {
        // No dependencies are read from scope or params.
        return VelteViaRepository()
    }
}
