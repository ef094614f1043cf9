/*
 * Returns a new CommentReplyViewModel on each invocation, matching the Koin definition signature.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment4.CommentReplyRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewModel
import org.koin.core.scope.Scope

private object PreferenceWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> CommentReplyViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): CommentReplyViewModel {
        // The constructor takes no arguments, so nothing is resolved from the scope and this call
        // cannot fail on a missing definition.
        return CommentReplyViewModel()
    }
}
