package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository

/** Single definition: creates a [VelteViaRepository]. */
internal object PushRepositoryDefinition : Function2<ql.a_2, ol.a_2, VelteViaRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): VelteViaRepository {
        // No dependencies; PushWrapperDefinition resolves this type from the scope to wrap it.
        return VelteViaRepository()
    }
}
