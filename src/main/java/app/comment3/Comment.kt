/*
 * Immutable value for one comment, with getters that turn its raw fields into display text for the
 * name, reply count and post date.
 */
package app.comment3

import android.content.Context
import app.datetime.toPastString
import app.config.NumberFormatter

data class Comment(
    val id: Long = 0,   // id
    val content: String? = null, // 评论内容
    val username: String? = "", // 评论用户名
    val userAvatar: String? = null, // 评论用户头像
    val isWithdraw: Boolean = false, // 评论人是否已经注销
    val regDate: String? = null, // 评论时间
    val itemType: CommentItemType = CommentItemType.NORMAL,
    val commentCount: Long = 0,  // 评论回复数量
    val likeCount: Long = 0, // 点赞数量
    val replyCount: Long = 0, // 回复数量
    val isBest: Boolean = false, // 是否是最佳评论
    val spoiling: Boolean = false, // 是否被折叠
    val isMine: Boolean = false // 是否是我的评论
) {

    /**
     * Withdrawn users always get the fixed placeholder name, whatever username holds; a null
     * username becomes empty.
     */
    val commentUsername get() = if (isWithdraw) "已注销帐号" else username ?: ""
    val formatCommentCount get() = NumberFormatter.getTextNum(commentCount)
    /**
     * A null regDate yields an empty string.
     */
    fun getFormatRegDate(context: Context) =
        regDate?.toPastString(context, 7).orEmpty()
}
