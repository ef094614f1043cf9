/*
 * Defines the items shown in the recommend list as a sealed hierarchy, where each subclass passes
 * its RecommendSection to the base constructor. That section becomes the view holder type, and
 * dataSourceKey gives each item its identity in the list. RecommendData also implements
 * TransitionInfo, supplying the content id, background colour, background image and character
 * image for a transition from the card.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.recommend

import android.graphics.Color
import androidx.annotation.ColorInt
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData

sealed class RecommendItem(val type: RecommendSection) : ViewHolderItem<RecommendSection>() {

    /**
     * Mirrors the constructor argument, so each subclass picks its view holder through the section
     * it passes up.
     */
    override val viewHolderType: RecommendSection = type

    override fun equals(other: Any?): Boolean {
        return if (other !is RecommendItem) {
            false
        } else {
            other == this
        }
    }

    override fun hashCode(): Int {
        return this.hashCode()
    }

    enum class ContentType {
        ACTIVITY, H5, COMICS, TOPIC, SCHEME
    }

    data class FooterData(
            val id: String = "recommend.footer"
    ) : RecommendItem(RecommendSection.Footer) {

        /**
         * With the default id, every FooterData reports the same key, so two default footers are
         * treated as one identity.
         */
        override val dataSourceKey: String
            get() = id
    }

    data class RecommendData(
            val recommendId: String,
            val webtoonId: String,
            val leftTagText: String? = null,
            @ColorInt val leftTagColor: Int = Color.WHITE,
            val title: String? = null,
            val titleImageUrl: String? = null,
            val titleImageHeight: Int = 0,
            val description: String? = null,
            val bgImageUrl: String? = null,
            @ColorInt val bgColor: Int = Color.BLACK,
            val characterImageUrl: String? = null,
            val characterMovieUrl: String? = null,
            val characterMovieFirstFrame: String? = null,
            val characterMovieLastFrame: String? = null,
            val decoImageUrl: String? = null,
            val leftBottomText: String? = null,
            @ColorInt val leftBottomTextColor: Int = Color.WHITE,
            val leftBottomDesc: String? = null,
            val badgeUrl: String? = null,
            val promotionVideoUrl: String? = null,
            val contentType: ContentType = ContentType.COMICS,
            val mediaType: String? = null,
            val sectionId: String?=null,
            val index: Int = 0,
            val adult: Boolean = false,
            val linkUrl: String? = null,
            val torosHashKey: String? = null,
            val impressionId: String?=null,
            val cardGroupId: String?=null,
            val isLastCard: Boolean?=null,
            val isAIRecommend: Boolean?=null,
            val recommendationType: String?=null,
            val brand: List<ContentBrandData>?=null,
            val isSuperWaitForFree :Boolean=false,
            val labelColor:String?=null
    ) : RecommendItem(RecommendSection.RecommendData), TransitionInfo {

        // Keyed by recommendId rather than webtoonId, so two cards for the same webtoon stay
        // distinct only if their recommendIds differ.
        override val dataSourceKey: String
            get() = recommendId

        override val transitionInfoContentId: String
            get() = webtoonId

        override val transitionInfoBackgroundColor: Int
            get() = bgColor

        override val transitionInfoBackgroundImageUrl: String?
            get() = bgImageUrl

        // A null or empty characterMovieUrl returns characterImageUrl. A non-empty movie URL
        // returns the movie's first frame instead, which can be null even when characterImageUrl
        // is set.
        override val transitionInfoCharacterImageUrl: String?
            get() = if (characterMovieUrl.isNullOrEmpty()) characterImageUrl else characterMovieFirstFrame

        // Each of these getters searches the brand list again on every access; nothing is cached.
        val leftBottomFirstBrand: ContentBrandData? get() = findBrandByLocation("BOTTOM_LEFT_1")
        val leftBottomSecondBrand: ContentBrandData? get() = findBrandByLocation("BOTTOM_LEFT_2")
        val leftTopBrand: ContentBrandData? get() = findBrandByLocation("TOP_LEFT_1")

        private fun findBrandByLocation(location: String) : ContentBrandData? {
            // Location matching ignores case and the first match wins. A null brand list, or no
            // match, gives null.
            return brand?.firstOrNull { it.location.equals(location, true) }
        }
    }

    data class RecommendTopBarViewData(val topBarData: MainTopBarViewData? = null) : RecommendItem(RecommendSection.TOP_BAR) {

        override val dataSourceKey: String
            get() = "recommend/top/bar/${topBarData?.id}"
    }
}
