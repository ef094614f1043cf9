package com.obnevik.kakaowebtoon.app.comment.list

/** The screen that opened the comment list (CommentParams.fromType). */
enum class CommentFromType {
    TYPE_CONTENT,
    TYPE_VIEWER,
    TYPE_EVENT,
    TYPE_SCHEME,
    TYPE_GRAPHIC_DETAIL,
    TYPE_GRAPHIC_LIST,
}
