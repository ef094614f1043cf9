package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

import app.comment.RelatedData
import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import com.obnevik.kakaowebtoon.framework.repository.login.RoleData

/**
 * 图文信息 item
 */
data class GraphicViewData(
        /**
         * 图文id
         */
        val id: Long = 0, val title: String = "", val desc: String = "", val headImage: String = "", val nickname: String = "",
        /**
         * 图文数据 单图片或者多图片
         */
        val imageData: ImageData? = null, val imageDataList: List<ImageData>? = null,
        /**
         * 视频信息
         */
        val video: VideoData? = null,
        /**
         * 图文状态
         */
        val status: GraphicStatus = GraphicStatus.NORMAL,
        /**
         * 点赞状态
         */
        var likeStatus: LikeStatus = LikeStatus.NORMAL,
        /**
         * 点赞数量
         */
        var likeCount: Long = 0,
        /**
         * 评论数量
         */
        var commentCount: Long = 0,
        /**
         * 浏览第几张图
         */
        val currentIndex: Int = 0,
        /**
         * 构建图文区分视频和图文
         */
        val graphicMediaStatus: GraphicMediaType = GraphicMediaType.GRAPHIC,
        /**
         * 角色信息
         */
        val roleData: RoleData? = null,
        /**
         * 关联数据
         */
        var relatedData: RelatedData? = null,
        /**
         * 关联列表数据
         */
        val relatedDataList: List<RelatedData>? = null,

        /**
         * 是否推荐类型
         */
        val isRecommendType: Boolean = false
) : NeedProvidable {

    /**
     * get full title string, falling back to desc when the title is empty.
     */
    val fullTitle: String
        get() = title.ifEmpty { desc }

}
