package com.obnevik.kakaowebtoon.framework.di

import app.di.storage.NickNameRemoteDataSource
import app.di.storage.NickNameRepository

/** Single definition: wraps the scope's [NickNameRemoteDataSource] in a [NickNameRepository]. */
internal object ModelWrapperDefinition : Function2<ql.a_2, ol.a_2, NickNameRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): NickNameRepository {
        // Resolves NickNameRemoteDataSource from the scope, the type PlainModelDefinition creates,
        // and ignores params.
        return NickNameRepository(
            scope.get<NickNameRemoteDataSource>()
        )
    }
}
