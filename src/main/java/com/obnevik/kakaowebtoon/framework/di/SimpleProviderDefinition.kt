package com.obnevik.kakaowebtoon.framework.di

import app.comment3.CommentListRepository

/** Single definition: creates a [CommentListRepository]. */
internal object SimpleProviderDefinition : Function2<ql.a_2, ol.a_2, CommentListRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): CommentListRepository {
        // Has no dependencies; ServiceWrapperDefinition resolves this type from the scope to wrap
        // it.
        return CommentListRepository()
    }
}
