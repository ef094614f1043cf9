/*
 * Holds one content row for the My Page lists, registered with MyPageViewData under the CONTENT
 * item type. Brand entries are split into two groups: the two update genres are read by
 * hasUpdateBrand, and brandList returns every other entry. The status-dependent episode line is
 * built on demand from comicStatus. The transition overrides expose only the background colour and
 * the content id to TransitionOriginInfo.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import app.common.model.UseType2
import org.apache.commons.lang3.builder.HashCodeBuilder
import app.mypage.MyPageViewData
import java.util.Date

/**
 * The key passed to the parent is id with a "C" prefix, so id 57 becomes "C57".
 */
data class MyPageContentViewData(
    val id: Long = 0,
    val contentId: Long,
    val title: String,
    val contentImageUrl: String?,
    val titleImageUrl: String?,
    val bgImageUrl: String?,
    val bgColor: Int,
    val episodeCount: Int = 0,
    val updateEpisodeNum: Int = 0,
    val readEpisodeNum: Int = 0,
    var alarmOn: Boolean = false,
    val hasCampaign: Boolean = false,
    val language: String? = null,
    val featuredCharacterImageA: String? = null,
    var badgesMap: Map<String, String>? = null,
    val episodeId: Long = 0,
    val episodeTitle: String? = null,
    val downloadedEpisodeCount: Int = 0,
    val lastEpisodeNumber: Int = 0,
    val episodeUseType: UseType2? = null,
    val readDate: Date? = null,
    val isAdult: Boolean = false,
    var isSelected: Boolean = false,
    val isEditMode: Boolean = false,
    val isUp: Boolean = false,
    var brand: List<ContentBrandData>? = null,
    var currentIndex: Int = 0,
    val isSelling: Boolean = true,
    val sharingThumbnailImage: String = "",
    val upCount: Int = 0,
    val genre: String? = null,
    val comicStatus: ComicStatus = ComicStatus.EPISODES_PUBLISHING,
    val contentTitle: String? = null,
    val isSubscribed: Boolean = false,
    val isFirstEpisode: Boolean = false,
    val isLastEpisode: Boolean = false,
    val isSuperWaitForFree: Boolean = false,
    val maxNoEpisodeTitle: String = "",
    val comicsSource: String? = null,
) : MyPageViewData(MyPageItemType.CONTENT, "C$id"), TransitionOriginInfo {

    // Brands other than the update badges
    val brandList: List<ContentBrandData>?
        get() = brand?.filter { brand ->
            brand.genre != "HAVE_UPDATE_FREQUENTLY" &&
                    brand.genre != "HAVE_UPDATE"
        }

    // COMPLETED with updateEpisodeNum 42 yields "整本完结·共 42 章". Both season statuses use the same
    // count in the season wording. Every other status shows maxNoEpisodeTitle and ignores the
    // count.
    val updateEpisodeText: String
        get() = when (comicStatus) {
            ComicStatus.COMPLETED -> "整本完结·共 $updateEpisodeNum 章"
            ComicStatus.END_OF_SEASON, ComicStatus.SEASON_COMPLETED -> "本季完·共 $updateEpisodeNum 章"
            else -> "更新至 $maxNoEpisodeTitle"
        }

    // Checks the same two genres that brandList removes, so each brand counts on exactly one side.
    // A null brand list returns false.
    fun hasUpdateBrand(): Boolean =
        brand?.find { brand ->
            brand.genre == "HAVE_UPDATE_FREQUENTLY" ||
                    brand.genre == "HAVE_UPDATE"
        } != null

    // Built only from isSelected, isEditMode and alarmOn, so changes to any other field leave this
    // hash unchanged.
    override val payloadHash: Int get() = HashCodeBuilder()
        .append(isSelected)
        .append(isEditMode)
        .append(alarmOn)
        .hashCode()

    // Always null, even when bgImageUrl is set.
    override val transitionInfoBackgroundImageUrl: String?
        get() = null

    override val transitionInfoBackgroundColor: Int
        get() = bgColor

    override val transitionInfoCharacterImageUrl: String?
        get() = null

    // Both this and transitionInfoBackgroundColor return bgColor.
    override val transitionOriginBackgroundColor: Int
        get() = bgColor

    // The numeric contentId as decimal text, so 1234 becomes "1234".
    override val transitionInfoContentId: String
        get() = contentId.toString()
}
