/*
 * Returns a new CommentReplyRepository from its no-argument constructor for Koin; neither the
 * scope nor the parameters are read.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment4.CommentReplyRepository

internal object SessionStoreDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CommentReplyRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): CommentReplyRepository {
        return CommentReplyRepository()
    }
}
