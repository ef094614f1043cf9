/*
 * Koin definition producing the comment list repository that ServiceWrapperDefinition resolves and
 * wraps.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment3.CommentListRepository

/** Single definition: creates a [CommentListRepository]. */
internal object SimpleProviderDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CommentListRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): CommentListRepository {
        // Takes nothing from scope or params.
        return CommentListRepository()
    }
}
