/*
 * Koin definition producing HomeCommentRepository2, with a freshly built HomeCommentRepository as
 * its only dependency.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.home.comment.HomeCommentRepository
import app.home.comment.HomeCommentRepository2

/** Single definition: builds a [HomeCommentRepository2] over a new [HomeCommentRepository]. */
internal object ViewerWrapperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HomeCommentRepository2> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): HomeCommentRepository2 {
        // The inner repository is constructed here rather than resolved, so it is never the
        // container's instance of that type.
        return HomeCommentRepository2(
            HomeCommentRepository()
        )
    }
}
