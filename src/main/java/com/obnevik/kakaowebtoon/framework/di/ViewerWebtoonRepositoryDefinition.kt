/*
 * Koin definition that yields the viewer webtoon repository, leaving construction of its
 * dependency to whatever definition the container holds for ViewerWebtoonRepository2.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository2

/** Single definition: wraps the scope's [ViewerWebtoonRepository2] in a [ViewerWebtoonRepository]. */
internal object ViewerWebtoonRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewerWebtoonRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewerWebtoonRepository {
        // scope.get throws if ViewerWebtoonRepository2 is not resolvable from this scope. params
        // is unused.
        return ViewerWebtoonRepository(
            scope.get<ViewerWebtoonRepository2>()
        )
    }
}
