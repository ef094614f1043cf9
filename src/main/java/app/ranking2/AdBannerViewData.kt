/*
 * Holds one banner entry's texts, colors, media URLs, brands and barrage, and derives from them
 * the values TransitionOriginInfo asks for. Both background color properties convert the same
 * stored string through stringColorToInt. The character image prefers the movie's first frame
 * whenever a movie URL is set. A content id is passed on only for CONTENT banners.
 */
package app.ranking2

import app.util.stringColorToInt
import app.viewer.barrage.BarrageViewData
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo

data class AdBannerViewData(
    val id: String = "",
    val title: String? = null,
    val title1: String? = null,
    val subTitle: String? = null,
    val thumbnailImage: String? = null,
    val landUrl: String? = null,

    val backgroundColor: String? = null,
    val textColor: String? = null,
    val bannerType: BannerType = BannerType.UNKNOWN,

    val titleImageUrl: String? = null,
    val backgroundImageUrl: String? = null,
    val characterImageUrl: String? = null,
    val characterMovieUrl: String? = null,
    val characterMovieFirstFrame: String? = null,
    val characterMovieLastFrame: String? = null,
    val promotionVideoUrl: String? = null,

    val catchphraseThreeLines: String? = null,
    val brand: List<ContentBrandData>? = null,
    val isSuperWaitForFree: Boolean = false,
    val recommend: List<String>? = null, //推荐
    val barrage: List<BarrageViewData>? = null,
    val index: Int = 0,
    val contentId: String = ""
) : TransitionOriginInfo {

    enum class BannerType {
        CONTENT,
        CAMPAIGN,
        TOPIC,
        PICTURE,
        VIDEO,
        UNKNOWN
    }

    override val transitionInfoBackgroundColor: Int
        get() = backgroundColor.stringColorToInt()

    override val transitionInfoBackgroundImageUrl: String?
        get() = backgroundImageUrl

    override val transitionInfoCharacterImageUrl: String?
        get() {
            // A null or blank movie URL falls back to the static character image. Otherwise the
            // first frame is returned, even when that frame is null.
            return if (characterMovieUrl.isNullOrBlank()) {
                characterImageUrl
            } else {
                characterMovieFirstFrame
            }
        }

    /**
     * Any other banner type yields an empty string, whatever contentId holds.
     */
    override val transitionInfoContentId: String
        get() = if (bannerType == BannerType.CONTENT) contentId else ""

    override val transitionOriginBackgroundColor: Int
        get() = backgroundColor.stringColorToInt()
}
