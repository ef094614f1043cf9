/*
 * Models the items of a schedule webtoon list for view holders. The sealed base supplies the
 * section type that a ViewHolderItem reports, and its one subtype carries a card's images, text,
 * colours and badges. The subtype also implements TransitionInfo, choosing which of its fields
 * feed a transition, and derives badge values from badgeMap.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import android.graphics.Color
import androidx.annotation.ColorInt
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

sealed class ScheduleWebtoonItem(val type : SectionType) : ViewHolderItem<SectionType>(){
    /**
     * Returns the type passed to the base constructor, so each subtype fixes its view holder type
     * there; ScheduleWebtoonNewData always passes SectionType.Normal.
     */
    override val viewHolderType: SectionType
        get() = type

    override fun equals(other: Any?): Boolean {
        if (other !is ScheduleWebtoonItem) {
            return false
        }
        return when (this) {
            is ScheduleWebtoonNewData -> (other == this)
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is ScheduleWebtoonNewData -> hashCode()
        }
    }

    /**
     * isLike is declared var, so it can change after construction, unlike every other field here.
     */
    data class ScheduleWebtoonNewData(
        val itemId: String,
        val contentId: Long? = 0,
        val titleImageUrl: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val backgroundImageUrl: String? = null,
        val spanPosition: Int = 0,
        val description: String? = null,
        val tag: String? = null,
        val artistsName: String? = null,
        val isAdult: Boolean = false,
        val badgeMap : HashMap<String, String>?=null,
        val characterMovieUrl : String?=null,
        val characterMovieFirstFrame : String? = null,
        val characterMovieLastFrame : String? = null,
        @ColorInt val backgroundColor: Int = Color.BLACK,
        val cardId: String?=null,
        val title: String?= null,
        val rectBackgroundColor: Int = Color.RED,
        val brand: List<ContentBrandData>?= null,
        var isLike : Boolean = false,
        val isSuperWaitForFree: Boolean = false
    ) : ScheduleWebtoonItem(SectionType.Normal), TransitionInfo {
        /**
         * Two items with the same itemId share this key even if their other fields differ.
         */
        override val dataSourceKey: String
            get()   = itemId

        /**
         * A null contentId becomes the text "null", while the default of 0 gives "0".
         */
        override val transitionInfoContentId: String
            get()  = contentId.toString()

        override val transitionInfoBackgroundColor: Int
            get() = backgroundColor

        /**
         * When characterMovieUrl is null or empty, featuredCharacterImageA is used; otherwise
         * characterMovieFirstFrame is used, which may itself be null.
         */
        override val transitionInfoCharacterImageUrl: String?
            get() = if(characterMovieUrl.isNullOrEmpty()) featuredCharacterImageA else characterMovieFirstFrame

        override val transitionInfoBackgroundImageUrl: String?
            get() = backgroundImageUrl

        val adultBadgeUrl: String?
            get() = badgeMap?.get("19")

        /**
         * This is true only when badgeMap has a non-null value under the key "19" (the key
         * adultBadgeUrl reads) and RegionSettings.isKorea() returns true. A null badgeMap gives
         * false.
         */
        val isAdultBadgeVisible:Boolean
            get()=badgeMap?.get("19")!=null && RegionSettings.isKorea()
    }
}
