package com.obnevik.kakaowebtoon.framework.di

import app.comment4.CommentReplyRepository
import commentreply.CommentReplyUseCase

internal object SessionUseCaseDefinition : Function2<ql.a_2, ol.a_2, CommentReplyUseCase> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): CommentReplyUseCase {
        // CommentReplyRepository is taken from p1 by class, with both trailing arguments null.
        val repository = p1.get<CommentReplyRepository>(CommentReplyRepository::class, null, null)
        return CommentReplyUseCase(repository)
    }
}
