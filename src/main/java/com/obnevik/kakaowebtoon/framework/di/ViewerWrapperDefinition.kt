package com.obnevik.kakaowebtoon.framework.di

import app.home.comment.HomeCommentRepository
import app.home.comment.HomeCommentRepository2

/** Single definition: builds a [HomeCommentRepository2] over a new [HomeCommentRepository]. */
internal object ViewerWrapperDefinition : Function2<ql.a_2, ol.a_2, HomeCommentRepository2> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): HomeCommentRepository2 {
        // HomeCommentRepository is constructed here rather than resolved from the scope, so each
        // call gets its own.
        return HomeCommentRepository2(
            HomeCommentRepository()
        )
    }
}
