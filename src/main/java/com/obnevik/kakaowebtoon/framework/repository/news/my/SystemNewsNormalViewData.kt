package com.obnevik.kakaowebtoon.framework.repository.news.my

/**
 * @param title 标题
 * @param landingUrl 点击后跳转的Url
 * @param userName 评论作者名
 * @param microPodoImages 图片列表
 * @param hasNext 是否有下一页
 * @param receivedTimeStamp 服务端返回的 received time stamp
 * @param noticeCursor 下一页锚点，把此字段放入下一次请求中
 */
data class SystemNewsNormalViewData(
    val id: Long,
    val title: String,
    val subType: SystemNewsType,
    val commentType: ContentCategory,
    val userName: String? = null,
    val landingUrl: String?,
    val commentContent: String? = null,
    val commentTitle: String? = null,
    val microPodoImages: List<String>? = null,
    val receivedTimeStamp: Long,
    val noticeCursor: String,
    val hasNext: Boolean,
    var isNonHistoryNewsLast: Boolean = false
) : MyNewsViewData(MyNewsType.SYSTEM_NEWS) {
    /**
     * The key adds the id to a prefix, for example id 42 gives "system.news.normal:42".
     * isNonHistoryNewsLast is a mutable constructor property, so changing it changes equals and
     * hashCode.
     */
    override val dataSourceKey: String
        get() = "system.news.normal:$id"
}
