package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.MyRecentRepository

/** Single definition: creates a [MyRecentRepository]. */
internal object StandaloneDataSourceDefinition : Function2<ql.a_2, ol.a_2, MyRecentRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): MyRecentRepository {
        // Has no dependencies; scope and params are both left unused.
        return MyRecentRepository()
    }
}
