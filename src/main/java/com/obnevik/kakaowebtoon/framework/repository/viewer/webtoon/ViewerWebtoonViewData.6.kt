package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.common.model.ViewerType
import app.page.empty.ViewHolderItem

// View data items shown in the webtoon viewer list, keyed by view holder type.
sealed class ViewerWebtoonViewData(
    initialViewHolderType: ViewerItemType
) : ViewHolderItem<ViewerItemType>(initialViewHolderType) {

    abstract class TypedViewData(vhType: ViewerItemType) : ViewerWebtoonViewData(vhType)

    data class PageEnd(
        val episodeId: Long = -1,
        val contentId: Long = -1,
        val viewerType: ViewerType = ViewerType.UNKNOWN
    ) : TypedViewData(ViewerItemType.PAGE_END) {

        /**
         * Keyed by episode only; with default ids every page end gets "viewer:page:end:-1".
         */
        override val dataSourceKey: String
            get() = "viewer:page:end:${episodeId}"
    }

    data class PageEndAdvertisementEvent(
        val episodeId: Long = -1,
        val contentId: Long = -1,
        val viewerType: ViewerType = ViewerType.UNKNOWN
    ): TypedViewData(ViewerItemType.PAGE_END_ADVERTISEMENT_EVENT) {

        /**
         * The "event" segment keeps this key apart from PageEnd for the same episode.
         */
        override val dataSourceKey: String
            get() = "viewer:page:end:event:${episodeId}"
    }

    data class EpisodeImage(
        val episodeId: Long = 0L,
        val contentId: Long = 0L,
        var imageId: String,
        val imageWidth: Int = 0,
        val imageHeight: Int = 0,
        val aid: String,
        val zid: String,
        val url: String,
        var remoteUrl: String = ""
    ) : ViewerWebtoonViewData(ViewerItemType.EPISODE_IMAGE) {
        /**
         * imageId is a var, so reassigning it changes this key.
         */
        override val dataSourceKey: String
            get() = "viewer:image:${imageId}"
    }

    data class EpisodeVideo(
        val videoType: String? = null, val videoKey: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.EPISODE_VIDEO) {
        /**
         * A null videoKey yields the key "viewer:video:null".
         */
        override val dataSourceKey: String
            get() = "viewer:video:${videoKey}"
        /**
         * Always null; nothing is derived from videoType or videoKey.
         */
        val videoPath: String?
            get() = null
    }

}
