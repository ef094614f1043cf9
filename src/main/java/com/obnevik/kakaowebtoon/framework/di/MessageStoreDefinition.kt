package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.ErrorOnlyRepository

internal object MessageStoreDefinition : Function2<ql.a_2, ol.a_2, ErrorOnlyRepository> {
    /**
     * Both arguments are ignored; each invoke creates a new ErrorOnlyRepository.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): ErrorOnlyRepository {
        return ErrorOnlyRepository()
    }
}
