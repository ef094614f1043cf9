/*
 * Defines the closed set of actions a UI can send for news screens as MyNewsIntent subtypes, each
 * a UiAction. Data classes carry paging or per-item comment arguments, and objects carry none.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news.my

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import livedata.UiAction

/**
 * Being sealed, the subtypes declared here are the only ones, so a `when` over MyNewsIntent can be
 * exhaustive without an else branch.
 */
sealed class MyNewsIntent : UiAction {
    /**
     * With its defaults, a bare LoadData() asks for a forced, non-append load of page 0 with an
     * empty cursor and 20 items per page.
     */
    data class LoadData(
        val forceLoad: Boolean = true,
        val isMoreLoad: Boolean = false,
        val totalItemCount: Int = 0,
        val visibleItemCount: Int = 0,
        val firstVisibleItem: Int = 0,
        val cursor: String = "",
        val page: Int = 0,
        val pageSize: Int = 20
    ) : MyNewsIntent()

    data class PostMyNewsReadData(
        val data: MyNewsListNormalViewData,
        val readNewsFrom: ReadNewsFrom
    ) : MyNewsIntent()

    /**
     * Same fields as PostMyNewsReadData, but data-class equality never matches across the two
     * types, so only the subtype separates single from batch reads.
     */
    data class PostMyNewsBatchReadData(
        val data: MyNewsListNormalViewData,
        val readNewsFrom: ReadNewsFrom
    ) : MyNewsIntent()

    object NoopAction : MyNewsIntent()

    /**
     * Unlike LoadData, pages default to 30 items and the timestamp to 0L.
     */
    data class LoadMyReplyData(
        val newsType: String,
        val page: Int = 0,
        val pageSize: Int = 30,
        val receivedTimeStamp: Long = 0L
    ) : MyNewsIntent()

    data class LoadCommentHistoryData(
        val newsType: String,
        val cursor: String,
        val pageSize: Int
    ) : MyNewsIntent()

    data class HasReadMyReplyData(val newsType: String) : MyNewsIntent()

    object IdleAction: MyNewsIntent()

    object ReadyAction: MyNewsIntent()

    /**
     * Equality compares position and model together, so the same model at another position is a
     * different action.
     */
    data class UpCommentItemRedDot(val position: Int, val model: MyCommentReplyViewData): MyNewsIntent()

    data class DeleteComment(val position: Int, val model: MyCommentReplyViewData): MyNewsIntent()

    data class FeedbackLikeComment(val position: Int, val model: MyCommentReplyViewData, val feedLike: Boolean): MyNewsIntent()

    data class ReportComment(val model: MyCommentReplyViewData): MyNewsIntent()

    data class ReplyComment(val model: MyCommentReplyViewData): MyNewsIntent()

    object ClearAction: MyNewsIntent()

    /**
     * No field has a default, so every call site must supply all four.
     */
    data class SystemNews(val noticeCursor: String, val pageSize: Int, val receivedTimeStamp: Long, val isHistoryData: Boolean): MyNewsIntent()
}
