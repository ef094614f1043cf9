/*
 * Adapter for the comment-related news list: onCreateVH maps each MyNewsType to a comment view
 * holder, and every one except the banner shares the single ReplyItemClickListener given at
 * construction. Only the banner holder uses commentType. Unlike MyNewsAdapter, it does not
 * implement MoreDataChecker.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyCommentBannerViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyCommentHistoryViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyCommentLikeViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyCommentReplyViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyCommentTopicViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsType
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.util.list.getEnumValues

class MyNewsReplyRvAdapter(
    private val commentType: String,
    private val onItemClickHolder: ReplyItemClickListener
) : BaseAdapter<MyNewsViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The lookup is the same as in MyNewsAdapter: viewType must index a MyNewsType value, and
        // unlisted types such as NORMAL or DATE_SECTION get a HeaderItemViewHolder.
        return when (getEnumValues<MyNewsType>()[viewType]) {
            MyNewsType.COMMENT_BANNER -> {
                MyCommentBannerViewHolder(commentType, parent)
            }
            MyNewsType.COMMENT_LIKE -> {
                MyCommentLikeViewHolder(parent, onItemClickHolder)
            }
            MyNewsType.COMMENT_REPLY -> {
                MyCommentReplyViewHolder(parent, onItemClickHolder)
            }
            MyNewsType.COMMENT_HISTORY -> {
                MyCommentHistoryViewHolder(parent, onItemClickHolder)
            }

            MyNewsType.COMMENT_TOPIC -> {
                MyCommentTopicViewHolder(parent, onItemClickHolder)
            }
            else -> {
                HeaderItemViewHolder(parent)
            }
        }
    }

    /**
     * Callbacks through which the comment holders report taps; each one receives the item's
     * MyCommentReplyViewData and its position, and implementers must provide all five.
     */
    interface ReplyItemClickListener {
        fun onItemClick(data: MyCommentReplyViewData, position: Int)
        fun onReplyClick(data: MyCommentReplyViewData, position: Int)
        fun onLikeClick(data: MyCommentReplyViewData, position: Int)
        fun onDeleteClick(data: MyCommentReplyViewData, position: Int)
        fun onReportClick(data: MyCommentReplyViewData, position: Int)
    }
}
