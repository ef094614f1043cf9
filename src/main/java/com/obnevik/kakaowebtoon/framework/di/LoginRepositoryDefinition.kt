package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.login.TermRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.login.TermRepository

/** Single definition: wraps the scope's [TermRemoteDataSource] in a [TermRepository]. */
internal object LoginRepositoryDefinition : Function2<ql.a_2, ol.a_2, TermRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): TermRepository {
        // TermRemoteDataSource must be resolvable in the scope before this runs; params is never
        // consulted.
        return TermRepository(
            scope.get<TermRemoteDataSource>()
        )
    }
}
