/*
 * Defines a closed set of graphic-related actions, each a data class that carries only its own
 * parameters; because the hierarchy is sealed, a when over GraphicIntent can cover every case.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic

import app.comment3.Comment
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import livedata.UiAction

/**
 * User 意图
 */
sealed class GraphicIntent : UiAction {

    /**
     * Paging starts from cursor "0" with 20 items unless the caller passes other values.
     */
    data class LoadData(
        val graphicId: Long,
        val randomSeed: String,
        val showDetail: Boolean,
        val cursor: String = "0",
        val pageSize: Int = 20
    ) :
        GraphicIntent()

    data class FeedbackLike(
        val graphicId: Long,
        val likeStatus: LikeStatus,
        val extra: FeedbackLikeExtra
    ) : GraphicIntent()

    data class DeleteGraphic(
        val graphicId: Long
    ) : GraphicIntent()

    data class CheckEditPermission(
        val id: Long
    ) : GraphicIntent()

    data class GraphicVideoData(
        val page: Int,
        val pageSize: Int,
        val isRefresh: Boolean
    ) : GraphicIntent()

    /**
     * Both lists default to null, so this action can be sent with only the new comment count.
     */
    data class GraphicCommentChange(
        val graphicId: Long,
        val commentCount: Long,
        val commentList: List<Comment>? = null,
        val graphicListData: List<GraphicItem>? = null,
    ) : GraphicIntent()
}
