package com.obnevik.kakaowebtoon.framework.viewmodel.comment.list

/**
 * The order of a comment list; [typeString] is the sort the comment API takes.
 */
enum class CommentSortType(val typeString: String) {
    /** Most liked first. */
    SORT_TYPE_RECOMMEND("LIKE_COUNT"),

    /** Newest first. */
    SORT_TYPE_REGISTERED("CREATED_DATE_TIME")
}
