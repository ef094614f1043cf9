package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2

/** Single definition: wraps the scope's [VelteViaRepository] in a [VelteViaRepository2]. */
internal object PushWrapperDefinition : Function2<ql.a_2, ol.a_2, VelteViaRepository2> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): VelteViaRepository2 {
        // The wrapped VelteViaRepository comes from the scope, the same type
        // PushRepositoryDefinition creates; params is unused.
        return VelteViaRepository2(
            scope.get<VelteViaRepository>()
        )
    }
}
