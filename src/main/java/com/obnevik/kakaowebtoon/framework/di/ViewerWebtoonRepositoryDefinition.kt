package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository2

/** Single definition: wraps the scope's [ViewerWebtoonRepository2] in a [ViewerWebtoonRepository]. */
internal object ViewerWebtoonRepositoryDefinition : Function2<ql.a_2, ol.a_2, ViewerWebtoonRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): ViewerWebtoonRepository {
        // The inner repository is resolved from the scope, so ViewerWebtoonRepository2 must be
        // resolvable there; params is ignored.
        return ViewerWebtoonRepository(
            scope.get<ViewerWebtoonRepository2>()
        )
    }
}
