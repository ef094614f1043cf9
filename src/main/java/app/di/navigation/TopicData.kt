package app.di.navigation

import android.graphics.Color
import app.config.NumberFormatter
import app.page.empty.ViewHolderItem

/**
 * 专题页面数据对象集合
 */
sealed class TopicData(private val declaredType: ModuleType) :
    ViewHolderItem<ModuleType>() {

    /**
     * 视图持有者类型
     */
    override val viewHolderType: ModuleType
        get() = declaredType

    /**
     * 专题头部实体
     * @property backgroundImage 背景图片
     * @property topicTitle 专题标题
     * @property shareUrl 分享连接
     * @property shareTitle 分享标题
     * @property shareContent 分享内容
     * @property topicType 专题类型
     */
    data class TopicHeaderData(
        val backgroundImage: String? = null,
        val topicTitle: String? = null,
        val shareUrl: String? = null,
        val shareTitle: String? = null,
        val shareContent: String? = null,
        val topicType: TopicType = TopicType.UNKNOWN,
    ) : TopicData(ModuleType.HEADER) {

        /**
         * 数据源key
         */
        override val dataSourceKey: String
            get() = "topic.top.header"
    }

    /**
     * 专题文字模块
     * @property title 标题
     * @property subTitle 副标题
     */
    data class TopicTextData(
        val title: String,
        val subTitle: String,
        val copyright: String
    ) : TopicData(ModuleType.TEXT_MODULE) {
        /**
         * 数据源key
         */
        override val dataSourceKey: String
            get() = "topic.top.text"
    }

    /**
     * 专题互动模块
     * @property hotNum 热度
     * @property buttonText 按钮文字
     * @property buttonColor 按钮颜色
     * @property buttonType 按钮动作 0是未知,1是奖项,2是专题
     * @property image 互动图片
     * @property width 互动图片宽
     * @property height 互动图片高
     */
    data class TopicInteractionData(
        val hotNum: Long = 0L,
        val buttonText: String = "",
        val buttonColor: String = "#FFFFFF",
        val buttonType: ButtonType = ButtonType.UNKNOWN,
        val description: String = "",
        val image: String = "",
        val width: Int = 0,
        val height: Int = 0,
        val headImages: List<String>? = null
    ) : TopicData(ModuleType.INTERACTION_MODULE) {

        /**
         * 格式化热度数值
         */
        fun getFormatHotNum() = NumberFormatter.getTextNum(hotNum)

        /**
         * 获取图片链接
         */
        fun getImageUrl() = if (image.isNotEmpty() && width > 0 && height > 0) image else ""

        /**
         * 数据源key
         */
        override val dataSourceKey: String
            get() = "topic.top.interaction"
    }

    /**
     * 专题单个漫画模块
     * @property title 标题
     * @property comic 漫画
     */
    data class TopicSingleComicData(
        val title: String = "",
        val comic: ComicData? = null
    ) : TopicData(ModuleType.SINGLE_COMIC_MODULE) {

        /**
         * 数据源key
         */
        override val dataSourceKey: String
            get() = "topic.top.single.comic"
    }

    /**
     * 专题漫画模块
     * @property title 标题
     * @property comics 漫画列表
     */
    data class TopicComicData(
        val title: String = "",
        val comics: List<ComicData>? = null
    ) : TopicData(ModuleType.COMIC_MODULE) {

        /**
         * 数据源key
         */
        override val dataSourceKey: String
            get() = "topic.top.comic"
    }

    /**
     * 漫画实体
     * @property contentId 内容id
     * @property contentTitle 内容标题
     * @property contentTitleImage 内容标题图
     * @property backgroundImage 背景图
     * @property contentImage 内容图
     * @property description 描述
     * @property order 排序
     * @property bgColor 背景颜色
     */
    data class ComicData(
        val contentId: Long = 0L,
        val contentTitle: String = "",
        val contentTitleImage: String = "",
        val backgroundImage: String = "",
        val contentImage: String = "",
        val description: String = "",
        val order: Int = 0,
        val bgColor: Int = Color.BLACK
    ) {

        /**
         * 获取排序文本
         */
        fun getOrderText() = "NO.${order}"
    }
}
