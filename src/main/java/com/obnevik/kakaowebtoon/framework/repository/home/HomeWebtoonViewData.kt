/*
 * Defines the item models for the home feed list as a sealed hierarchy. Each subtype passes its
 * HomeDataKind to the superclass constructor as the view-holder type and supplies a dataSourceKey
 * string. WebtoonInfo, UniverseContent, UniverseInfo and HomeEventBannerData build their key from
 * their own fields. PromotionInfo, TicketInfo, Advertisement and ReceiveTicketInfo return a fixed
 * string, so every instance of one of those kinds shares a single key. Every subtype is a data
 * class, and HomeEventBannerData is also Parcelable so it can travel in a Bundle or Intent.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import com.obnevik.kakaowebtoon.framework.repository.main.AdViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import kotlinx.parcelize.Parcelize
import app.page.empty.ViewHolderItem
import app.garteto.HomeWaitForFreeViewData

/**
 * Being sealed, the set of subtypes is closed, so the when expressions below need no else branch;
 * adding a subtype means adding a branch to both.
 */
sealed class HomeWebtoonViewData(override val viewHolderType: HomeDataKind) :
    ViewHolderItem<HomeDataKind>() {

    companion object {
        const val NO_ID = "NO_ID"
        /**
         * These three strings are returned as the dataSourceKey of Advertisement,
         * ReceiveTicketInfo and TicketInfo, so each of those kinds always yields the same key
         * whatever its fields hold.
         */
        const val ADVERTISEMENT = "Advertisement"
        const val RECEIVE_TICKET_INFO = "ReceiveTicketInfo"
        const val TICKET_INFO = "TicketInfo"
    }

    /**
     * Returns false for anything outside the hierarchy, otherwise picks the branch by the runtime
     * type of other and compares with ==, leaving the result to the subtype's equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is HomeWebtoonViewData) {
            return false
        }

        return when (other) {
            is WebtoonInfo -> {
                other == this
            }

            is PromotionInfo -> {
                other == this
            }

            is UniverseContent -> {
                other == this
            }

            is UniverseInfo -> {
                other == this
            }

            is TicketInfo -> {
                other == this
            }

            is Advertisement -> {
                other == this
            }

            is ReceiveTicketInfo -> {
                other == this
            }

            is HomeEventBannerData -> {
                other == this
            }
        }
    }

    /**
     * Chooses a branch by the runtime type of this; the branches cover all eight subtypes,
     * matching the equals dispatch above.
     */
    override fun hashCode(): Int {
        return when (this) {
            is WebtoonInfo -> {
                this.hashCode()
            }

            is PromotionInfo -> {
                this.hashCode()
            }

            is UniverseContent -> {
                this.hashCode()
            }

            is UniverseInfo -> {
                this.hashCode()
            }

            is TicketInfo -> {
                this.hashCode()
            }

            is Advertisement -> {
                this.hashCode()
            }

            is ReceiveTicketInfo -> {
                this.hashCode()
            }

            is HomeEventBannerData -> {
                this.hashCode()
            }
        }
    }

    /**
     * Data-class equality compares all thirty fields, while dataSourceKey depends on webtoonId
     * alone, so two items can share a key yet differ in equality when, for example, viewCount
     * changes.
     */
    data class WebtoonInfo(
        val webtoonId: String,
        val seoId: String? = null,
        val characterImageUrl: String? = null,
        val characterVideoUrl: String? = null,
        val characterVideoFirstFrameUrl: String? = null,
        val characterVideoLastFrameUrl: String? = null,
        val backgroundImageUrl: String? = null,
        @ColorInt val backgroundColor: Int = Color.BLACK,
        val webtoonTitle: String? = null,
        val artistName: String? = null,
        val genre: String? = null,
        val viewCount: String? = null,
        val likeCount: String? = null,
        val characterImageBUrl: String? = null,
        val titleImageBUrl: String? = null,
        val universeImageUrl: String? = null,
        val adult: Boolean = false,
        val isSelling: Boolean = true,
        val synopsis: String = "",
        val sharingThumbnailImage: String = "",
        val upCount: Int = 0,
        val comicStatus: ComicStatus = ComicStatus.UNKNOWN,
        val weekdays: List<String>? = null,
        val updateHour: String = "",
        val isSuperWaitForFree: Boolean = false,
        val waitForFreeInfo: HomeWaitForFreeViewData? = null,
        val contentUpStr: String = "",
        val rankResId: Int = 0,
        val rankImg: String? = null,
        val existWallpaper: Boolean = false
    ) : HomeWebtoonViewData(HomeDataKind.WebtoonInfo) {

        /**
         * For webtoonId "123" the key is "WebtoonInfo#123".
         */
        override val dataSourceKey: String
            get() = "WebtoonInfo#$webtoonId"
    }

    data class PromotionInfo(
        val title: String? = null,
        val subtitle: String? = null,
        val verticalVideo: String? = null,
        val horizontalVideo: String? = null,
        val videos: List<VideoData>? = null
    ) : HomeWebtoonViewData(HomeDataKind.PromotionInfo) {

        /**
         * Constant key: every PromotionInfo has the same key regardless of title or videos.
         */
        override val dataSourceKey: String
            get() = "PromotionInfo"

    }

    data class UniverseContent(
        val universeId: String,
        val contentId: String,
        val seoId: String? = null,
        val title: String? = null,
        val characterImageUrl: String? = null,
        val backgroundImageUrl: String? = null,
        @ColorInt val backgroundColor: Int = Color.BLACK,
        val universeImageUrl: String? = null,
        val artistName: String? = null,
        val viewCount: String? = null,
        val likeCount: String? = null,
        val isLastDummy: Boolean = false,
        val adult: Boolean = false
    ) : HomeWebtoonViewData(HomeDataKind.IpUniverseContent) {

        /**
         * Uses contentId only; two contents with the same contentId under different universeId
         * values produce the same key.
         */
        override val dataSourceKey: String
            get() = "IpUniverse#$contentId"

    }

    data class UniverseInfo(
        val universeId: String?,
        val contentId: String? = null,
        val matchingType: HomeTabType = HomeTabType.Unknown,
        val matchingRule: String? = null,
        val label: String? = null,
        @ColorInt val labelTextColor: Int = Color.BLACK,
        @ColorInt val labelBackgroundColor: Int = Color.WHITE,
        val contentTitle: String? = null,
        val title1: String? = null,
        val title2: String? = null,
        val titleReplaceForm: String = "{CONTENT_TITLE}",
        val totalCount: Int = 0,
        val universeContentList: List<UniverseContent>,
        val index: Int = 0,
        val torosHashKey: String? = null,
        val impressionId: String? = null
    ) : HomeWebtoonViewData(HomeDataKind.IpUniverseCategory) {

        /**
         * universeId is nullable, and toString on a null String? gives "null", so every
         * UniverseInfo without a universeId gets the key "null".
         */
        override val dataSourceKey: String
            get() = universeId.toString()

    }

    /**
     * The default ticketDisplayColor is parsed from a hex string with Color.parseColor each time
     * an instance is built without that argument.
     */
    data class TicketInfo(
        val ticketCount: Int,
        val ticketDisplayText: String? = null,
        val ticketDescDisplayText: String? = null,
        val welcomeGiftTicketCount: Int = 0,
        val earlyAccessEpisodeCount: Int = 0,
        val interval: String? = null,
        val startDate: String? = null,
        val responseDateTime: String? = null,
        val progress: Int = 100,
        val ticketDisplayColor: Int = Color.parseColor("#FF7A67EF"),
        val ticketDisplayTextColor: Int = Color.WHITE,
        val isLimitFree: Boolean = false,
        val isWaitFree: Boolean = false
    ) : HomeWebtoonViewData(HomeDataKind.TicketInfo) {

        override val dataSourceKey: String
            get() = TICKET_INFO
    }

    /**
     * itemId and adData do not enter dataSourceKey, so several Advertisement items all share the
     * key "Advertisement".
     */
    data class Advertisement(
        val itemId: String,
        val hasAdBanner: Boolean = true,
        val adData: AdViewData = AdViewData()
    ) : HomeWebtoonViewData(HomeDataKind.Advertisement) {

        override val dataSourceKey: String
            get() = ADVERTISEMENT

    }

    data class ReceiveTicketInfo(
        val contentId: Long = 0L,
        val contentTitle: String? = null,
        val ticketCount: Int = 0,
        val duration: String? = null
    ) : HomeWebtoonViewData(HomeDataKind.ReceiveTicketInfo) {

        /**
         * contentId is not part of the key, so receive-ticket items for different contents share
         * one key.
         */
        override val dataSourceKey: String
            get() = RECEIVE_TICKET_INFO

    }

    /**
     * Keep stops shrinking tools from removing or renaming the class, and Parcelize generates the
     * Parcelable code from the constructor properties. buttonActive is the only var here, and
     * because it is a constructor property, changing it after creation changes equals and
     * hashCode. That alters lookups in hash-based collections that already hold the item.
     */
    @Keep
    @Parcelize
    data class HomeEventBannerData(
        val eventName: String = "",
        val type: PromotionType = PromotionType.UNKNOWN,
        val title: String = "",
        val desc: String = "",
        val buttonText: String = "",
        val foldButtonText: String = "",
        var buttonActive: Boolean = true,
        val expiredDatetime: String? = null,
        val giftId: Long = 0L,
        val url: String = ""
    ) : HomeWebtoonViewData(HomeDataKind.HomeEventBanner), Parcelable, NeedProvidable {

        /**
         * Built from title, eventName and the enum constant name; title "Sale", eventName "spring"
         * and type UNKNOWN give "HomeEventBanner:Sale&spring&UNKNOWN".
         */
        override val dataSourceKey: String
            get() = "HomeEventBanner:$title&$eventName&${type.name}"

    }
}
