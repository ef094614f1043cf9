package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.search.SearchDataSource

internal object SearchRepositoryDefinition :
    Function2<ql.a_2, ol.a_2, SearchDataSource> {
    /**
     * Neither argument is used; every call constructs a new SearchDataSource.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): SearchDataSource {
        return SearchDataSource()
    }
}
