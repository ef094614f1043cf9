/*
 * Groups the content, episode and media details of one download, plus a nonce and timestamp, into
 * nested immutable data classes that hold no logic of their own.
 */
package app.content

import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.viewer.Asset

/**
 * As a data class, equality and copy() cover all five properties, so two records that differ only
 * in nonce or timestamp are not equal.
 */
data class DownloadInfo(
    val content: DownloadContent,
    val episode: DownloadEpisode,
    val media: Media,
    val nonce: String,
    val timestamp: Long,
) {
    data class DownloadContent(
        val id: Long,
        val seoId: String?,
        val ageLimit: Int,
        val defaultView: String?,
        val scrollView: Boolean,
        val turningPageView: Boolean,
        val turningPageDirection: Boolean,
        val hasMargin: Boolean,
        val adult: Boolean,
        val language: String?,
        val title: String?,
        val badges: List<Badge>?,

        )

    /**
     * Only no and the four trailing nullable fields have defaults; when omitted, no is 0 and the
     * others are null.
     */
    data class DownloadEpisode(
        val id: Long,
        val no: Int =0,
        val asset: Asset?,
        val contentId: Long,
        val serialStartDateTime: String?,
        val read: Boolean,
        val readable: Boolean,
        val seasonEpisodeNo: Int,
        val seasonNo: Int,
        val seoId: String?,
        val isSelling: Boolean,
        val title: String?,
        val useEndDateTime: String?,
        val useType: String?,
        val adult: Boolean,
        val bgm: String? = null,
        val externalVideoKey: String? = null,
        val externalVideoFrom: String? = null,
        val externalVideoLocation: String? = null,
    )

    /**
     * totalSize is stored as passed in and is not derived from files here.
     */
    data class Media(
        val aid: String,
        val codec: String?,
        val container: String?,
        val files: List<ImageFile>,
        val totalSize: Long,
        val zid: String,
    ) {
        /**
         * Each entry pairs an image url with its width and height.
         */
        data class ImageFile(
            val height: Int,
            val url: String,
            val width: Int,
        )
    }
}
