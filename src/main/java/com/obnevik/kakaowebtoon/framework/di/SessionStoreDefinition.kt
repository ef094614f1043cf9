package com.obnevik.kakaowebtoon.framework.di

import app.comment4.CommentReplyRepository

internal object SessionStoreDefinition :
    Function2<ql.a_2, ol.a_2, CommentReplyRepository> {
    /**
     * Both arguments go unused; each invoke builds a new CommentReplyRepository.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): CommentReplyRepository {
        return CommentReplyRepository()
    }
}
