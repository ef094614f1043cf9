package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.MyRecentRepository
import app.mypage.recent.MypageRecentRepository

/** Single definition: wraps the scope's [MyRecentRepository] in a [MypageRecentRepository]. */
internal object WrappedDataSourceDefinition : Function2<ql.a_2, ol.a_2, MypageRecentRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): MypageRecentRepository {
        // Wraps the MyRecentRepository resolved from the scope, the type
        // StandaloneDataSourceDefinition creates; params is unused.
        return MypageRecentRepository(
            scope.get<MyRecentRepository>()
        )
    }
}
