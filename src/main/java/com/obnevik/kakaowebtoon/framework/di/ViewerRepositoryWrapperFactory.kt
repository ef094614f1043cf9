/*
 * Wraps the scope's ViewerWebtoonRepository in a new WebtoonViewerLoader whenever it is invoked.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.viewer.mappers.WebtoonViewerLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import org.koin.core.scope.Scope

private object ViewerRepositoryWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> WebtoonViewerLoader {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): WebtoonViewerLoader {
        // Lookup is by the ViewerWebtoonRepository class, so the repository must be registered
        // under or bound to that type.
        return WebtoonViewerLoader(scope.get(ViewerWebtoonRepository::class))
    }
}
