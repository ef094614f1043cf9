package com.obnevik.kakaowebtoon.app.comment.list

import android.os.Parcelable
import app.common.model.MessageTargetType
import com.obnevik.kakaowebtoon.framework.bi.BiContent
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import kotlinx.parcelize.Parcelize

/**
 * What a comment screen shows: the comments of [relationId] of kind [relationType] (an episode, a
 * content, an event or a graphic post), handed to CommentActivity / CommentReplyActivity and their
 * fragments as a Parcelable. [commentId] and [parentCommentId] point a reply screen at a thread.
 */
@Parcelize
data class CommentParams(
    val relationId: Long = 0,
    val relationType: MessageTargetType = MessageTargetType.EPISODE,
    val contentId: Long = 0,
    var isWriteMode: Boolean = false,
    val fromType: CommentFromType = CommentFromType.TYPE_CONTENT,
    var parentCommentId: Long = 0,
    val commentId: Long = 0,
    val commentTitle: String? = null,
    val isFromScheme: Boolean = false,
    val backgroundColor: Int? = null,
    val isFromImage: Boolean = false,
    val isLocationPos: Boolean = false,
    val biContent: BiContent? = null,
    val sortType: CommentSortType = CommentSortType.SORT_TYPE_RECOMMEND,
) : Parcelable {
    val hasBackgroundColor: Boolean get() = backgroundColor != null
    val episodeId: String? get() = biContent?.chapterId?.toString()
    val eventId: Long get() = relationId
    val graphicId: Long get() = relationId
}
