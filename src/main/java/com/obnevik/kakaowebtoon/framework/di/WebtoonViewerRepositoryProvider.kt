/*
 * Returns a new ViewerWebtoonRepository2 for Koin, constructed without arguments; neither the
 * scope nor the parameters are read.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebtoonViewerRepositoryProvider : Function2<Scope, ParametersHolder, ViewerWebtoonRepository2> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ViewerWebtoonRepository2 {
        return ViewerWebtoonRepository2()
    }
}
