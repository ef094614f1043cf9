package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.RecentEditRepository

/** Single definition: creates a [RecentEditRepository]. */
internal object PlainDataDefinition : Function2<ql.a_2, ol.a_2, RecentEditRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): RecentEditRepository {
        // Has no constructor arguments, so scope and params both go unused.
        return RecentEditRepository()
    }
}
