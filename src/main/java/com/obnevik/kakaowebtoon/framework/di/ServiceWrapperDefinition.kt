/*
 * Koin definition producing CommentListRepository2 over the CommentListRepository that
 * SimpleProviderDefinition supplies to the container.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment3.CommentListRepository
import app.comment3.CommentListRepository2

/** Single definition: wraps the scope's [CommentListRepository] in a [CommentListRepository2]. */
internal object ServiceWrapperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CommentListRepository2> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): CommentListRepository2 {
        // The inner repository is resolved rather than constructed, so it is whatever instance the
        // container holds for that type. params is unused.
        return CommentListRepository2(
            scope.get<CommentListRepository>()
        )
    }
}
