package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus

sealed class ViewerWebtoonViewData(viewHolderType: ViewerItemType) : ViewHolderItem<ViewerItemType>(viewHolderType) {

    data class Footer(val id: String) : ViewerWebtoonViewData(ViewerItemType.FOOTER) {
        override val dataSourceKey: String
            get() = "viewer:footer:$id"
    }

    data class Header(val id: String) : ViewerWebtoonViewData(ViewerItemType.HEADER) {
        override val dataSourceKey: String
            get() = "viewer:header:$id"
    }

    data class PageEndOffset(val id: String) : ViewerWebtoonViewData(ViewerItemType.PAGE_END_OFFSET) {
        override val dataSourceKey: String
            get() = "viewer:page:offset:$id"
    }

    data class VerticalTopOffset(val id: String) : ViewerWebtoonViewData(ViewerItemType.VERTICAL_TOP_OFFSET) {
        override val dataSourceKey: String
            get() = "viewer:vertical:offset:$id"
    }

    data class GoToTop(
        val contentId: Long = 0L,
        val contentTitle: String? = null,
        val comicStatus: ComicStatus = ComicStatus.UNKNOWN,
        val weekdays: List<String>? = null,
        val updateHour: String = "",
        val sharingThumbnailImage: String? = null,
        var showSubscribe: Boolean = false,
        var isSubscribe: Boolean = false
    ): ViewerWebtoonViewData(ViewerItemType.GO_TO_TOP) {
        /**
         * The key depends only on contentId, so every instance with the default 0 shares one key.
         */
        override val dataSourceKey: String
            get() = "viewer:gototop:$contentId"

        /**
         * A null or blank thumbnail or title hides the subscribe UI even when showSubscribe is
         * true.
         */
        fun needShowSubscribeUI() = showSubscribe && !sharingThumbnailImage.isNullOrBlank() && !contentTitle.isNullOrBlank()
    }

    /**
     * The view type given to the superclass is taken from holderType at construction, so later
     * changes to holderType do not reach it. The key uses only position, so two ads at one
     * position share a key.
     */
    data class ViewerAdViewData(val position: Int,
                                var ad: Any? = null,
                                var holderType: ViewerItemType = ViewerItemType.VIEWER_CUSTOM_AD,
                                val adType: Int = 0) : ViewerWebtoonViewData(holderType) {

        override val dataSourceKey: String
            get() = "viewer:vertical:ad:$position"

        /**
         * Any adType other than 0 or 1 matches neither check.
         */
        fun isViewerAd() = adType == 0
        fun isViewerBottomAd() = adType == 1

    }
}
