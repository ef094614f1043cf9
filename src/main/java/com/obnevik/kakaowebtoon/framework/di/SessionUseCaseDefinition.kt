package com.obnevik.kakaowebtoon.framework.di

import app.comment4.CommentReplyRepository
import commentreply.CommentReplyUseCase

internal object SessionUseCaseDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CommentReplyUseCase> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): CommentReplyUseCase {
        // CommentReplyRepository is taken from p1 by class, with both trailing arguments null.
        val repository = p1.get<CommentReplyRepository>(CommentReplyRepository::class, null, null)
        return CommentReplyUseCase(repository)
    }
}
