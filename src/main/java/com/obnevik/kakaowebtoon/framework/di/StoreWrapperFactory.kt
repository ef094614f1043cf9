/*
 * Builds a CommentListViewModel2 backed by CommentListRepository2 from the Koin scope passed to
 * invoke.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment.viewmodel.CommentListViewModel2
import app.comment3.CommentListRepository2
import org.koin.core.scope.Scope

private object StoreWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> CommentListViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): CommentListViewModel2 {
        // Failure to resolve CommentListRepository2 propagates to the caller as an exception.
        return CommentListViewModel2(scope.get(CommentListRepository2::class))
    }
}
