/*
 * A sealed family of three list-item kinds (a header, an alive entry and an episode entry), each
 * of which fixes its EpisodeSection view-holder type and an order number when it calls the base
 * constructor. Each subclass also builds its own dataSourceKey string. Each subclass writes out
 * equals, hashCode and toString by hand over every constructor field, so two items are equal only
 * when all fields match, including the mutable var ones.
 */
package app.di.config

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.download.DownloadStatus

/**
 * Every subclass passes a constant order: HeaderItem 0, AliveItem 1 and EpisodeItem 2, so the
 * order number depends only on the item's kind and never on its data.
 */
sealed class HomeListItem(override val viewHolderType: EpisodeSection, val order: Int) :
    ViewHolderItem<EpisodeSection>() {
    override fun equals(other: Any?): Boolean {
        if (other !is HomeListItem) return false
        return when (other) {
            is HeaderItem -> other == this
            is EpisodeItem -> other == this
            is AliveItem -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is HeaderItem -> hashCode()
            is EpisodeItem -> hashCode()
            is AliveItem -> hashCode()
        }
    }

    /**
     * hasRead and info are var, and both feed equals and hashCode, so changing either one after
     * the item is stored in a hash-based collection changes its hash.
     */
    data class HeaderItem(
        var hasRead: Boolean = false,
        var info: EpisodeItem? = null,
        val contentId: String = ""
    ) : HomeListItem(EpisodeSection.Header, 0) {

        /**
         * The key is built from contentId alone, so two headers with the same contentId share a
         * key even when hasRead or info differ.
         */
        override val dataSourceKey: String
            get() = "home_header_$contentId"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItem) return false

            if (hasRead != other.hasRead) return false
            // This delegates to EpisodeItem.equals, so the nested episode is compared field by
            // field and not by identity; two null infos count as equal.
            if (info != other.info) return false
            if (contentId != other.contentId) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash starts at 1 or 0 from hasRead and then folds in the other fields with the
            // factor 31, using 0 for a null info. Integer overflow simply wraps.
            var result = if (hasRead) 1 else 0
            result = 31 * result + (info?.hashCode() ?: 0)
            result = 31 * result + contentId.hashCode()
            return result
        }

        override fun toString(): String {
            return "HeaderInfo(hasRead=$hasRead, info=$info, contentId=$contentId)"
        }
    }

    /**
     * isWaiting and isChecked are var and take part in equality and hashing. Flipping either one
     * therefore makes the item unequal to a copy taken before the change.
     */
    data class EpisodeItem(
        val episodeId: String,
        val episodeImageUrl: String? = null,
        val episodeTitle: String? = null,
        val adult: Boolean = false,
        val ageLimit: Long = 0L,
        val regDate: String? = null,
        val contentId: Long = 0L,
        val seasonNo: Int = 0,
        val seasonEpisodeNo: Int = 0,
        val status: SellingStatus = SellingStatus.None,
        val useType: UsedType = UsedType.None,
        val useTypeImageUrl: String? = null,
        val useTypeImageKey: String? = null,
        val readable: Boolean = false,
        val read: Boolean = false,
        val readProgress: Float = 0.0f,
        val readDate: Long = 0L,
        val currentIndex: Int = 0,
        val cacheImageUrl: String? = null,
        val episodeBmType: String? = null,
        var isWaiting: Boolean = false,
        val canPass: Boolean = false,
        var isChecked: Boolean = false,
        val contentTitle: String? = null
    ) : HomeListItem(EpisodeSection.EpisodeInfo, 2) {

        /**
         * The key uses only episodeId, for example "42" gives "EpisodeInfo#42". Two items for the
         * same episode that differ in read state share a key but are not equal.
         */
        override val dataSourceKey: String
            get() = "EpisodeInfo#$episodeId"

        val episodeTag: Int
            get() {
                // The tag maps the use type to a drawable resource id. Any use type not listed,
                // including UsedType.None, yields 0, so callers must treat 0 as having no tag.
                return when (useType) {
                    UsedType.FREE -> R.drawable.ic_episode_free
                    UsedType.WAIT_FREE -> {
                        // Only WAIT_FREE depends on a second field. For example, isWaiting true
                        // gives ic_wait_over and false gives ic_wait_hint, so the tag changes when
                        // isWaiting is reassigned.
                        if (isWaiting) R.drawable.ic_wait_over else R.drawable.ic_wait_hint
                    }

                    UsedType.LIMIT_WAIT_FREE -> R.drawable.ic_limit_wait_free
                    UsedType.RENTAL -> R.drawable.ic_episode_rental
                    UsedType.POSSESSION -> R.drawable.ic_episode_possession
                    else -> 0
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EpisodeItem) return false
            if (episodeId != other.episodeId) return false
            if (episodeImageUrl != other.episodeImageUrl) return false
            if (episodeTitle != other.episodeTitle) return false
            if (adult != other.adult) return false
            if (ageLimit != other.ageLimit) return false
            if (regDate != other.regDate) return false
            if (contentId != other.contentId) return false
            if (seasonNo != other.seasonNo) return false
            if (seasonEpisodeNo != other.seasonEpisodeNo) return false
            if (status != other.status) return false
            if (useType != other.useType) return false
            if (useTypeImageUrl != other.useTypeImageUrl) return false
            if (useTypeImageKey != other.useTypeImageKey) return false
            if (readable != other.readable) return false
            if (read != other.read) return false
            // Float.compareTo is used instead of ==, so NaN counts as equal to NaN and 0.0f
            // differs from -0.0f. This matches Float.hashCode, which keeps equal items hashing
            // alike.
            if (readProgress.compareTo(other.readProgress) != 0) return false
            if (readDate != other.readDate) return false
            if (currentIndex != other.currentIndex) return false
            if (cacheImageUrl != other.cacheImageUrl) return false
            if (episodeBmType != other.episodeBmType) return false
            if (isWaiting != other.isWaiting) return false
            if (canPass != other.canPass) return false
            if (isChecked != other.isChecked) return false
            if (contentTitle != other.contentTitle) return false
            return true
        }

        override fun hashCode(): Int {
            var result = episodeId.hashCode()
            result = 31 * result + (episodeImageUrl?.hashCode() ?: 0)
            result = 31 * result + (episodeTitle?.hashCode() ?: 0)
            result = 31 * result + (if (adult) 1 else 0)
            // Long.hashCode folds the high and low 32 bits together with xor, so a value such as
            // 5L hashes to 5.
            result = 31 * result + ageLimit.hashCode()
            result = 31 * result + (regDate?.hashCode() ?: 0)
            result = 31 * result + contentId.hashCode()
            result = 31 * result + seasonNo
            result = 31 * result + seasonEpisodeNo
            result = 31 * result + status.hashCode()
            result = 31 * result + useType.hashCode()
            result = 31 * result + (useTypeImageUrl?.hashCode() ?: 0)
            result = 31 * result + (useTypeImageKey?.hashCode() ?: 0)
            result = 31 * result + (if (readable) 1 else 0)
            result = 31 * result + (if (read) 1 else 0)
            // Float.hashCode is based on the raw float bits, which matches the compareTo test used
            // in equals.
            result = 31 * result + readProgress.hashCode()
            result = 31 * result + readDate.hashCode()
            result = 31 * result + currentIndex
            result = 31 * result + (cacheImageUrl?.hashCode() ?: 0)
            result = 31 * result + (episodeBmType?.hashCode() ?: 0)
            result = 31 * result + (if (isWaiting) 1 else 0)
            result = 31 * result + (if (canPass) 1 else 0)
            result = 31 * result + (if (isChecked) 1 else 0)
            result = 31 * result + (contentTitle?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "EpisodeInfo(episodeId=$episodeId, episodeImageUrl=$episodeImageUrl, episodeTitle=$episodeTitle, adult=$adult, ageLimit=$ageLimit, regDate=$regDate, contentId=$contentId, seasonNo=$seasonNo, seasonEpisodeNo=$seasonEpisodeNo, status=$status, useType=$useType, useTypeImageUrl=$useTypeImageUrl, useTypeImageKey=$useTypeImageKey, readable=$readable, read=$read, readProgress=$readProgress, readDate=$readDate, currentIndex=$currentIndex, cacheImageUrl=$cacheImageUrl, episodeBmType=$episodeBmType, isWaiting=$isWaiting, canPass=$canPass, isChecked=$isChecked, contentTitle=$contentTitle)"
        }
    }

    /**
     * Every field has a default, so AliveItem() builds an item with id 0 and downloadStatus
     * PENDING.
     */
    data class AliveItem(
        val id: Long = 0,
        val contentId: Long = 0,
        val title: String? = null,
        val thumbnailImageUrl: String? = null,
        val gifImageUrl: String? = null,
        val aliveFileUrl: String? = null,
        val displayFileSize: String? = null,
        val fileSize: Long = 0,
        val fileVersion: Long = 0,
        val isDownload: Boolean = false,
        val downloadStatus: DownloadStatus = DownloadStatus.PENDING
    ) : HomeListItem(EpisodeSection.AliveInfo, 1) {

        /**
         * The key depends only on id, for example id 7 gives "AliveInfo#7". Items that differ only
         * in download progress fields keep the same key.
         */
        override val dataSourceKey: String
            get() = "AliveInfo#$id"

        /**
         * Every one of the eleven constructor fields is compared, so a change in downloadStatus or
         * isDownload alone makes two otherwise identical items unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AliveItem) return false
            if (id != other.id) return false
            if (contentId != other.contentId) return false
            if (title != other.title) return false
            if (thumbnailImageUrl != other.thumbnailImageUrl) return false
            if (gifImageUrl != other.gifImageUrl) return false
            if (aliveFileUrl != other.aliveFileUrl) return false
            if (displayFileSize != other.displayFileSize) return false
            if (fileSize != other.fileSize) return false
            if (fileVersion != other.fileVersion) return false
            if (isDownload != other.isDownload) return false
            if (downloadStatus != other.downloadStatus) return false
            return true
        }

        /**
         * The fields are folded in the same order that equals checks them, with a factor of 31 at
         * each step and 0 for each null string.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + contentId.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (thumbnailImageUrl?.hashCode() ?: 0)
            result = 31 * result + (gifImageUrl?.hashCode() ?: 0)
            result = 31 * result + (aliveFileUrl?.hashCode() ?: 0)
            result = 31 * result + (displayFileSize?.hashCode() ?: 0)
            result = 31 * result + fileSize.hashCode()
            result = 31 * result + fileVersion.hashCode()
            result = 31 * result + (if (isDownload) 1 else 0)
            result = 31 * result + downloadStatus.hashCode()
            return result
        }

        override fun toString(): String {
            return "AliveInfo(id=$id, contentId=$contentId, title=$title, thumbnailImageUrl=$thumbnailImageUrl, gifImageUrl=$gifImageUrl, aliveFileUrl=$aliveFileUrl, displayFileSize=$displayFileSize, fileSize=$fileSize, fileVersion=$fileVersion, isDownload=$isDownload, downloadStatus=$downloadStatus)"
        }
    }
}
