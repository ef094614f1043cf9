package com.obnevik.kakaowebtoon.framework.di

import app.mynews.comment.MyNewsCommentUseCase

internal object MyNewsCommentUseCaseFactory : (ql.a_2, ol.a_2) -> MyNewsCommentUseCase {
    /**
     * The single dependency comes from scope.get(); nothing is read from params.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = MyNewsCommentUseCase(scope.get())
}
