/*
 * Defines the sealed family of list rows for a graphic post page: header, footer, top image or
 * video, text, content, comic, bottom bar, topic pair, comment and exception. Each subclass passes
 * its GraphicModuleType to the base constructor, which becomes viewHolderType and chooses the
 * row's view holder. Each subclass also builds a dataSourceKey string from a fixed prefix, plus an
 * id, time or status where one exists, to tell rows apart. TopicData is a plain value held by
 * GraphicTopicData and is not itself a row.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

import android.content.Context
import app.comment3.Comment
import app.config.NumberFormatter
import app.datetime.toPastString
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.login.RoleData

/**
 * holderType is given once by each subclass constructor and read back through viewHolderType, so a
 * row's layout type is fixed when the item is built.
 */
sealed class GraphicItem(val holderType: GraphicModuleType) : ViewHolderItem<GraphicModuleType>() {
    override val viewHolderType: GraphicModuleType get() = holderType

    /**
     * Every concrete subclass is a data class, and the compiler generates equals for it from its
     * constructor fields, so rows compare by those values.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is GraphicItem) {
            other == this
        } else {
            false
        }
    }

    // Every subclass is a data class, so each branch dispatches to that class's own hashCode.
    override fun hashCode(): Int {
        return when (this) {
            is GraphicBottomData -> hashCode()
            is GraphicComicData -> hashCode()
            is GraphicCommentData -> hashCode()
            is GraphicContentData -> hashCode()
            is GraphicExceptionData -> hashCode()
            is GraphicHeaderData -> hashCode()
            is GraphicFooterData -> hashCode()
            is GraphicTextData -> hashCode()
            is GraphicTopImageData -> hashCode()
            is GraphicTopicData -> hashCode()
            is GraphicTopVideoData -> hashCode()
        }
    }
    /**
     * Besides author, owner and share fields, the header carries the paging values isLast, cursor
     * and totalCount.
     */
    data class GraphicHeaderData(
        val isLast: Boolean = false,
        val cursor: String = "",
        val totalCount: Long = 0,
        val graphicStatus: GraphicStatus = GraphicStatus.NORMAL,
        val isOwner: Boolean = false,
        val graphicNickname: String = "",
        val headImage: String = "",
        val isDetailVisible: Boolean = true,
        val shareUrl: String? = null,
        val shareTitle: String? = null,
        val shareContent: String? = null,
        val shareImageUrl: String? = null,
        val mediaStatus: GraphicMediaType = GraphicMediaType.GRAPHIC,
        val roleData: RoleData? = null
    ) : GraphicItem(GraphicModuleType.HEADER) {
        /**
         * The key is a constant, so every header item yields the same key.
         */
        override val dataSourceKey: String get() {
            return "graphic.header"
        }
    }

    data class GraphicFooterData(
        val id: Long=0
    ) : GraphicItem(GraphicModuleType.FOOTER) {
        override val dataSourceKey: String get() {
            return "graphic.footer"
        }
    }

    data class GraphicTopImageData(
        val images: List<ImageData>?
    ) : GraphicItem(GraphicModuleType.TOP_IMAGE_MODULE) {
        override val dataSourceKey: String get() {
            return "graphic.top.image"
        }
    }

    data class GraphicTopVideoData(
        val video: VideoData?
    ) : GraphicItem(GraphicModuleType.TOP_VIDEO_MODULE) {
        override val dataSourceKey: String get() {
            return "graphic.top.video"
        }
    }

    data class GraphicTextData(
        val title: String = "",
        val desc: String = "",
        val nickname: String = "",
        val isOwner: Boolean = false,
        val topicId: Long = 0,
        val topicTitle: String = ""
    ) : GraphicItem(GraphicModuleType.TEXT_MODULE) {
        override val dataSourceKey: String get() {
            return "graphic.text"
        }
    }

    /**
     * The holder type depends on graphicData.graphicMediaStatus: VIDEO selects
     * CONTENT_VIDEO_MODULE, and any other value selects CONTENT_MODULE.
     */
    data class GraphicContentData(
        val isFirstItem:Boolean=false,
        val graphicData: GraphicViewData = GraphicViewData(),
    ) : GraphicItem(if(graphicData.graphicMediaStatus==GraphicMediaType.VIDEO) GraphicModuleType.CONTENT_VIDEO_MODULE else GraphicModuleType.CONTENT_MODULE) {
        override val dataSourceKey: String get() {
            // Keyed by the content id, so an id of 42 gives "graphic.content.42".
            return "graphic.content.${graphicData.id}"
        }
    }

    data class GraphicComicData(
        val comicId: Long = 0,
        val comicTitle: String,
        val comicStatus: ComicStatus = ComicStatus.EPISODES_PUBLISHING,
        val image: String,
        val genre: String,
        val episodeCount: Long = 0,
        val index:Int =0,
        val contentScheme: String? = null
    ) : GraphicItem(GraphicModuleType.COMIC_MODULE) {
        override val dataSourceKey: String get() {
            // This key uses an underscore rather than a dot, so comicId 7 gives "graphic.comic_7".
            return "graphic.comic_${this.comicId}"
        }
    }

    /**
     * likeCount, commentCount and likeStatus are vars, so they can change in place, and the
     * generated equals and hashCode then see the new values.
     */
    data class GraphicBottomData(
        val createTime: String? = null,
        var likeCount: Long = 0,
        var commentCount: Long = 0,
        var likeStatus: LikeStatus = LikeStatus.NORMAL
    ) : GraphicItem(GraphicModuleType.BOTTOM_MODULE) {
        override val dataSourceKey: String get() {
            // A null createTime is rendered by the template, which gives "graphic.bottom.null".
            return "graphic.bottom.${this.createTime}"
        }

        fun getFormatTime(context:Context): String {
            // A null createTime returns an empty string without calling toPastString.
            return this.createTime?.toPastString(context,7) ?:""
        }
    }

    data class GraphicTopicData(
        val left: TopicData? = null,
        val right: TopicData? = null
    ) : GraphicItem(GraphicModuleType.TOPIC_MODULE) {
        override val dataSourceKey: String get() {
            // A missing side is rendered as "null", so a left id of 3 with no right topic gives
            // "graphic.topic.3&null".
            return "graphic.topic.${this.left?.id}&${this.right?.id}"
        }
    }

    data class TopicData(
        val id: Long = 0,
        val title: String? = null,
        val subTitle: String? = null,
        val backgroundImage: String? = null,
        val hotNum: Long = 0
    ) {
        fun getFormatHotNum():String{
            return NumberFormatter.getTextNum(this.hotNum)
        }
    }

    /**
     * isFirstItem and isLastItem are vars, so the position flags can be reset on an existing item.
     */
    data class GraphicCommentData(
        var isFirstItem:Boolean = false,
        var isLastItem:Boolean = false,
        val graphicCommentCount:Long = 0,
        val comment: Comment? = null
    ): GraphicItem(GraphicModuleType.COMMENT_MODULE) {
        override val dataSourceKey: String get() {
            // Without a comment the key becomes "graphic.comment.null", so all such items share
            // one key.
            return "graphic.comment.${this.comment?.id}"
        }

        /**
         * The count is formatted through NumberFormatter.getTextNum, as hotNum is in TopicData.
         */
        fun getFormatCommentCount() = NumberFormatter.getTextNum(this.graphicCommentCount)
    }

    data class GraphicExceptionData(
        val status: GraphicStatus
    ): GraphicItem(GraphicModuleType.EXCEPTION_MODULE) {
        override val dataSourceKey: String get() {
            // Keyed by the enum constant's name, so items with the same status share a key.
            return "graphic.exception.${this.status.name}"
        }
    }

}
