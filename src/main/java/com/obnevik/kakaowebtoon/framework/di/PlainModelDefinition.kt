package com.obnevik.kakaowebtoon.framework.di

import app.di.storage.NickNameRemoteDataSource

/** Single definition: creates a [NickNameRemoteDataSource]. */
internal object PlainModelDefinition : Function2<ql.a_2, ol.a_2, NickNameRemoteDataSource> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): NickNameRemoteDataSource {
        // Neither scope nor params is read; each call constructs a new instance.
        return NickNameRemoteDataSource()
    }
}
