/*
 * Holds one comment topic row and derives its display values: a formatted interaction count from
 * NumberFormatter.getTextNum, and a drawable for the tag.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import app.config.NumberFormatter

data class CommentTopicViewData(
    val id: Long,
    val title: String,
    val interactionCount: Long,
    val tag: String?,
    val index: Int = 0,
) : NeedProvidable {
    val interactionText get() = NumberFormatter.getTextNum(interactionCount)

    /**
     * Only the exact tags NEW, HOT or REWARD match; a null or any other tag gives 0, meaning no
     * drawable.
     */
    val tagImageRes get() = when (tag) {
        "NEW" -> R.drawable.ic_topic_new
        "HOT" -> R.drawable.ic_topic_hot
        "REWARD" -> R.drawable.ic_topic_reward
        else -> 0
    }

    override fun toString(): String {
        return "MyCommentTopicViewData(id=$id, title=$title, interactionCount=$interactionCount, tag=$tag, index=$index)"
    }
}
