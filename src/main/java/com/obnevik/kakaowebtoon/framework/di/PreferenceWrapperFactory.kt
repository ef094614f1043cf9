package com.obnevik.kakaowebtoon.framework.di

import app.comment4.CommentReplyRepository2
import commentviewmodel.CommentReplyViewModel
import org.koin.core.scope.Scope

/**
 * CommentReplyRepository2 must be defined for this scope, or the lookup throws before
 * construction.
 */
private object PreferenceWrapperFactory : (Scope, ol.a_2) -> CommentReplyViewModel {
    override fun invoke(scope: Scope, params: ol.a_2): CommentReplyViewModel {
        return CommentReplyViewModel(scope.get(CommentReplyRepository2::class))
    }
}
