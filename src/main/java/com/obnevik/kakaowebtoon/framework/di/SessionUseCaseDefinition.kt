package com.obnevik.kakaowebtoon.framework.di

import app.comment4.CommentReplyRepository2
// The reply list's use case is the BaseViewModel2 that CommentReplyViewModel injects.
import app.comment.viewmodel.ReplyCommentViewModel

internal object SessionUseCaseDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ReplyCommentViewModel> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): ReplyCommentViewModel {
        // CommentReplyRepository2 is taken from p1 by class, with both trailing arguments null.
        val repository = p1.get<CommentReplyRepository2>(CommentReplyRepository2::class, null, null)
        return ReplyCommentViewModel(repository)
    }
}
