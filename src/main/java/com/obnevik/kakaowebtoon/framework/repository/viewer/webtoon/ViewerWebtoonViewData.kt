package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData

sealed class ViewerWebtoonViewData(private val type: ViewerItemType) : ViewHolderItem<ViewerItemType>() {

    override val viewHolderType: ViewerItemType = type

    // Equality is decided by the other item's own equals for every subtype.
    override fun equals(other: Any?): Boolean {
        // Items outside this hierarchy are never equal to a viewer item.
        if (other !is ViewerWebtoonViewData) return false
        // Exhaustive over the sealed subtypes, so every new direct subtype needs a branch here;
        // each branch hands the decision to the other item's own equals.
        return when (other) {
            is BestComment -> other == this
            is EpisodeInfo -> other == this
            is ExternalVideoData -> other == this
            is FooterViewData -> other == this
            is HeaderViewData -> other == this
            is EpisodeViewData2 -> other == this
            is EpisodeThumbUp -> other == this
            is ContentInfoViewData -> other == this
            is EpisodeImage -> other == this
            is MostSimilarRecommendation -> other == this
            is VerticalTopOffsetViewData -> other == this
            is AliveInfo -> other == this
            is AliveData -> other == this
            is GoToTopViewData -> other == this
            is EpisodePass -> other == this
            is EpisodeViewData -> other == this
            is PageEndOffsetViewData -> other == this
            is ViewerPanelViewData -> other == this
            is ViewerAdViewData -> other == this
            is ViewerBlockViewData -> other == this
            is ViewerSectionViewData -> other == this
            is ViewerSlotViewData -> other == this
            is WallpaperViewData -> other == this
        }
    }

    // Hashing is left to each subtype's own hashCode.
    override fun hashCode(): Int =
        when (this) {
            is BestComment -> hashCode()
            is EpisodeInfo -> hashCode()
            is ExternalVideoData -> hashCode()
            is FooterViewData -> hashCode()
            is HeaderViewData -> hashCode()
            is EpisodeViewData2 -> hashCode()
            is EpisodeThumbUp -> hashCode()
            is ContentInfoViewData -> hashCode()
            is EpisodeImage -> hashCode()
            is MostSimilarRecommendation -> hashCode()
            is VerticalTopOffsetViewData -> hashCode()
            is AliveInfo -> hashCode()
            is AliveData -> hashCode()
            is GoToTopViewData -> hashCode()
            is EpisodePass -> hashCode()
            is EpisodeViewData -> hashCode()
            is PageEndOffsetViewData -> hashCode()
            is ViewerPanelViewData -> hashCode()
            is ViewerAdViewData -> hashCode()
            is ViewerBlockViewData -> hashCode()
            is ViewerSectionViewData -> hashCode()
            is ViewerSlotViewData -> hashCode()
            is WallpaperViewData -> hashCode()
        }

    /**
     * data 영역 아이템입니다.
     */
    abstract class EpisodeViewData2(vhType: ViewerItemType): ViewerWebtoonViewData(vhType)

    /**
     * readCount is mutable and part of equals and hashCode, so changing it after the item is
     * stored in a hashed collection makes it unfindable there.
     */
    data class WallpaperViewData(val wallpaper: WallpaperWebtoonViewData? = null, var readCount: Int)
        : ViewerWebtoonViewData(ViewerItemType.VIEWER_WALLPAPER) {

        /**
         * Depends only on packageId, so a null wallpaper yields the key "viewer/wallpaper/null".
         */
        override val dataSourceKey: String
            get() = "viewer/wallpaper/${wallpaper?.packageId}"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WallpaperViewData) return false
            if (wallpaper != other.wallpaper) return false
            return readCount == other.readCount
        }

        /**
         * Uses the same two fields as equals; for example, a null wallpaper with readCount 5
         * hashes to 0 * 31 + 5 = 5.
         */
        override fun hashCode(): Int =
            (wallpaper?.hashCode() ?: 0) * 31 + readCount

        override fun toString(): String =
            "ViewerWallpaperViewData(wallpaper=$wallpaper, readCount=$readCount)"
    }

    /**
     * Shares the EPISODE view type with CollectViewData; the two are told apart by the
     * dataSourceKey prefix.
     */
    data class ShareViewData(
        val title: String = "",
        val synopsis: String = "",
        val contentId: String = "",
        val imgUrl: String = "",
        var showShareDialog: Boolean = false,
        val upCount: Int = 0,
        val genre: String = "",
        val isSelling: Boolean = true,
        val comicStatus: ComicStatus = ComicStatus.EPISODES_PUBLISHING
    ) : EpisodeViewData2(ViewerItemType.EPISODE) {
        override val dataSourceKey: String
            get() = "viewer:webtoon:$contentId"
    }

    data class CollectViewData(
        val subscription: Boolean = false,
        val id: Int = 0
    ) : EpisodeViewData2(ViewerItemType.EPISODE) {
        /**
         * The default id of 0 gives the key "viewer:collect:0".
         */
        override val dataSourceKey: String
            get() = "viewer:collect:$id"

        override fun toString(): String =
            "CollectViewData(subscription=$subscription, id=$id)"
    }

}
