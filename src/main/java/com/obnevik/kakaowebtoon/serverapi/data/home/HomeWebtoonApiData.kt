package com.obnevik.kakaowebtoon.serverapi.data.home

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand
import com.obnevik.kakaowebtoon.serverapi.data.userlog.TorosLog

/**
 * 작가 리스트에서 작가명 추출
 * @receiver 작가 정보 리스트
 * @return 쉼표로 구분된 작가명 문자열 (예: "작가1, 작가2, 작가3")
 */
fun List<HomeWebtoonApiData.Artist>?.getArtistsNameFromArtistList(): String {
    if (this.isNullOrEmpty()) return ""
    
    // Insertion-ordered set: a name listed under two roles appears once, in first-seen order.
    val uniqueNames = mutableSetOf<String>()
    
    this.forEach { artist ->
        if (!artist.name.isNullOrEmpty() && !artist.name.isNullOrBlank()) {
            // Any other type, including null, is dropped.
            when (artist.type) {
                "ADAPTATION", "COLOR", "ORIGINAL_STORY", "ILLUSTRATOR", "AUTHOR" -> {
                    uniqueNames.add(artist.name)
                }
                else -> { // 다른 타입들은 필터링
                }
            }
        }
    }
    
    return try {
        TextUtils.join(", ", uniqueNames)
    } finally {
        uniqueNames.clear()
    }
}

/**
 * A webtoon item data for home.
 * @property id the content id
 * @property seoId the content identifier string
 * @property title the title of webtoon
 * @property titleKorean the title of webtoon in Korean
 * @property webtoonType webtoon type
 * @property backgroundImage the background image url
 * @property backgroundColor the background color string
 * @property featuredCharacterAnimation video clip url for character
 * @property featuredCharacterAnimationFirstFrame first frame image url for the clip
 * @property featuredCharacterAnimationLastFrame last frame image url for the clip
 * @property featuredCharacterImageA first promotion image url for character
 * @property featuredCharacterImageB second promotion image url for character
 * @property thumbnailImage thumbnail image url for content
 * @property titleImageB title image url for content
 * @property authors list of authors
 * @property ipPromotionVideo promotion video info with title and subtitle
 * @property videoClips list of video clip data
 * @property statistics the statistics data containing view count and likes count
 * @property collections list of collections
 * @property adult whether the content is for adults or not
 * @property status the status for content (STOP_SELLING when not sold)
 * @property genre the genre for the content
 * @property synopsis the synopsis for the content
 * @property sharingThumbnailImage thumbnail image url for sharing the content
 * @property episodeDisplayCount the display episode count
 * @property onGoingStatus the episode update status
 * @property advertisement list of advertisements in webtoon
 * @property openPolicy the policy for episode update
 * @property brand list of brand information
 * @property superWaitForFree whether the content is superWaitForFree or not
 * @property freeEpisodeCount the number of free episodes
 * @property seoKeywords list of string for seo keyword
 * @property waitForFreeInfo the info of waitForFree for webtoon
 * @property ipPromotionVideos list of promotion videos
 * @property rankResId rank image url
 * @property existWallpaper whether the content has wallpaper or not
 */
data class HomeWebtoonApiData(
    val id: Long,
    val seoId: String?,
    val title: String?,
    val titleKorean: String?,
    val webtoonType: String?,
    val backgroundImage: String?,
    val backgroundColor: String?,
    val featuredCharacterAnimation: String?,
    val featuredCharacterAnimationFirstFrame: String?,
    val featuredCharacterAnimationLastFrame: String?,
    val featuredCharacterImageA: String?,
    val featuredCharacterImageB: String?,
    val thumbnailImage: String?,
    val titleImageB: String?,
    val authors: List<Artist>?,
    val ipPromotionVideo: PromotionInfo?,
    val videoClips: List<VideoClip>?,
    val statistics: Statistics?,
    val collections: List<CollectionInfo>?,
    val adult: Boolean = false,
    val status: String?,
    val genre: String?,
    val synopsis: String = "",
    val sharingThumbnailImage: String = "",
    val episodeDisplayCount: Int? = 0,
    val onGoingStatus: String?,
    val advertisement: List<Advertisement>?,
    val openPolicy: OpenPolicy?,
    val brand: List<ContentBrand>? = null,
    val superWaitForFree: Boolean? = null,
    val freeEpisodeCount: Int? = null,
    val seoKeywords: List<String>? = null,
    val waitForFreeInfo: HomeWaitForFreeApiData? = null,
    val ipPromotionVideos: List<PromotionInfo>? = null,
    @SerializedName("rankImg")
    val rankResId: String? = null,
    val existWallpaper: Boolean? = null
) {
    /**
     * Artists without an order all share 0, so sorting by order alone leaves them tied.
     */
    data class Artist(
        val name: String?,
        val type: String?,
        val order: Int = 0
    )

    /**
     * weekdays and updateHour are kept as raw strings and are not parsed or validated here.
     */
    data class OpenPolicy(
        val weekdays: List<String>?,
        val updateHour: String?
    )

    /**
     * Used both for the single ipPromotionVideo and for each entry of ipPromotionVideos. Only
     * horizontalVideoScreenShot has a default.
     */
    data class PromotionInfo(
        val title: String?,
        val subtitle: String?,
        val verticalVideo: String?,
        val horizontalVideo: String?,
        val horizontalVideoScreenShot: String? = null
    )

    data class VideoClip(
        val externalVideoKey: String?,
        val externalVideoFrom: String?
    )

    /**
     * Both counts are non-nullable, but the Statistics reference itself is nullable on the item
     * and on each ContentInfo, so callers still need a null check one level up.
     */
    data class Statistics(
        val viewCount: Long,
        val likeCount: Long
    )

    /**
     * Nothing here ties totalContentCount to the size of contents; contents may be null while the
     * count is non-zero.
     */
    data class CollectionInfo(
        val id: String?, // collection id
        val contentTitle: String?, // content title
        val title1: String?,
        val title2: String?,
        val matchingType: String?,
        val matchingRule: String?,
        val label: String?,
        val labelBackgroundColor: String?,
        val updated: Boolean = false,
        val totalContentCount: Int = 0,
        val contents: List<ContentInfo>?,
        val adult: Boolean = false,
        val torosLog: TorosLog? = null,
    )

    /**
     * Reuses Artist and Statistics from the enclosing item, so changing those types changes both
     * shapes.
     */
    data class ContentInfo(
        val id: Long = 0,
        val seoId: String?,
        val title: String?,
        val featuredTabThumbnailImage: String?,
        val backgroundColor: String?,
        val backgroundImage: String?,
        val thumbnailImage: String?,
        val authors: List<Artist>?,
        val statistics: Statistics?
    )

    /**
     * adList may be null, so a titled group with no entries can occur.
     */
    data class Advertisement(
        val adTitle: String?,
        val adList: List<AdvertisementData>?
    )

    /**
     * Every field is nullable, including buttonActive, so null must be handled apart from false.
     * expiredDatetime stays an unparsed string.
     */
    data class AdvertisementData(
        val type: String?,
        val title: String?,
        val desc: String?,
        val buttonText: String?,
        val foldButtonText: String?,
        val buttonActive: Boolean?,
        val expiredDatetime: String?,
        val giftId: Long?,
        val url: String?
    )

    /**
     * True for any status other than exactly "STOP_SELLING", including null or an unrecognised
     * value, so content counts as selling unless explicitly stopped. The comparison is
     * case-sensitive.
     */
    fun isSelling() = status != STATUS_STOP_SELLING

    companion object {
        /**
         * The only status value that isSelling treats as not selling.
         */
        private const val STATUS_STOP_SELLING = "STOP_SELLING"
    }
}
