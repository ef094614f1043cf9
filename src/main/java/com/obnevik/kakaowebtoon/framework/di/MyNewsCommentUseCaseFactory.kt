/*
 * Builds a MyNewsCommentUseCase, resolving its one constructor argument from the Koin scope at
 * first request, since single defers creation until then.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mynews.comment.MyNewsCommentUseCase

internal object MyNewsCommentUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> MyNewsCommentUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = MyNewsCommentUseCase(scope.get())
}
