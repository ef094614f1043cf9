/*
 * Sets one banner line of text whose template and counts depend on the commentType string fixed at
 * construction. Each count goes through the same rule: a negative value shows a three-dot
 * placeholder, anything else is formatted by NumberFormatter. The results are then inserted into a
 * string resource by SpannableFormatter.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentBannerViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentBannerViewData
import com.tencent.podoteng.R
import app.config.NumberFormatter
import app.config.SpannableFormatter

class MyCommentBannerViewHolder(private val commentType: String, parent: ViewGroup) : BaseDataBindingViewHolder<ItemMyCommentBannerViewHolderBinding, MyCommentBannerViewData>(parent, R.layout.item_my_comment_banner_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: MyCommentBannerViewData, position: Int) {
        binding.tvItemMyCommentBanner.apply {
            // Three middle-dot characters, shown in place of any count below zero.
            val default = "\u00b7\u00b7\u00b7"
            // The match is on exact strings, so any other commentType, including a different
            // letter case, leaves the banner with empty text.
            text = when(commentType) {
                "LIKE" -> {
                    // Only negative values get the placeholder; a count of 0 is still formatted
                    // and shown as a number.
                    val likeCount = if (data.topLikeCount < 0) default else NumberFormatter.getTextNum(data.topLikeCount)
                    SpannableFormatter.getAppliedSpannableString(context, R.string.comment_banner_like, arrayOf(likeCount))
                }
                "HISTORY" -> {
                    val historyCount = if (data.topHistoryCount < 0) default else NumberFormatter.getTextNum(data.topHistoryCount)
                    SpannableFormatter.getAppliedSpannableString(context, R.string.comment_banner_history, arrayOf(historyCount))
                }
                "REPLY" -> {
                    val replyUserCount = if (data.topReplyUserCount < 0) default else NumberFormatter.getTextNum(data.topReplyUserCount)
                    val replyCount = if (data.topReplyCount < 0) default else NumberFormatter.getTextNum(data.topReplyCount)
                    // The arguments follow the template's order: the user count first, then the
                    // reply count.
                    SpannableFormatter.getAppliedSpannableString(context, R.string.comment_banner_reply, arrayOf(replyUserCount, replyCount))
                }
                else -> {
                    ""
                }
            }
        }
    }
}
