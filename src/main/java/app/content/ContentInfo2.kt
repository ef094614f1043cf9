/*
 * Models the rows of a content list as a sealed hierarchy: a top header, alive items and episodes,
 * each tagged with its ViewHolderType. Each row builds a string key from a type prefix and its id.
 * The alive and episode rows also expose a hash of their download state.
 */
package app.content

import app.di.config.SellingStatus
import app.di.config.UsedType
import app.page.empty.ViewHolderItem
import org.apache.commons.lang3.builder.HashCodeBuilder

sealed class ContentInfo2(
    override val viewHolderType: ViewHolderType
) : ViewHolderItem<ViewHolderType>() {

    /**
     * Episode ids are parsed from their string, so a non-numeric episodeId throws
     * NumberFormatException; TopInfo matches neither branch and yields 0L.
     */
    val idToLong: Long
        get() {
            return when (this) {
                is EpisodeInfo -> this.episodeId.toLong()
                is AliveInfo -> this.id
                else -> 0L
            }
        }

    override fun equals(other: Any?) = if (other !is ContentInfo2) false else other == this

    override fun hashCode(): Int {
        return hashCode()
    }

    /**
     * The default id of -1 gives the key "TopInfo#-1".
     */
    data class TopInfo(val id: Long = -1L) : ContentInfo2(ViewHolderType.TopInfo) {
        override val dataSourceKey: String
            get() = "TopInfo#$id"
    }

    data class AliveInfo(
        val id: Long = 0L,
        val contentId: Long,
        val title: String? = null,
        val thumbnailImageUrl: String? = null,
        val gifImageUrl: String? = null,
        val aliveFileUrl: String? = null,
        val displayFileSize: String? = null,
        val fileSize: Long = 0L,
        val fileVersion: Long = 0L,
        val downloadProgress: Float = 0f,
        val downloadStatus: DownloadStatus = DownloadStatus.NOT_PURCHASED,
        val downloadInfo: DownloadInfo? = null,
    ) : ContentInfo2(ViewHolderType.AliveInfo) {

        /**
         * The key is the prefix plus the id, so id 7 gives "AliveInfo#7", and every row left at
         * the default id 0 shares one key.
         */
        override val dataSourceKey: String
            get() = "$DATA_SOURCE_KEY_STR$id"

        /**
         * Built only from download status and progress, so it changes when a download advances but
         * not when the title or URLs change.
         */
        override val payloadHash: Int
            get() = HashCodeBuilder().append(this.downloadStatus).append(this.downloadProgress).hashCode()

        companion object {
            const val DATA_SOURCE_KEY_STR = "AliveInfo#"
        }
    }

    data class EpisodeInfo(
        val episodeId: String,
        val episodeImageUrl: String? = null,
        val episodeTitle: String? = null,
        val regDate: String? = null,
        val contentId: Long = 0L,
        val adult: Boolean = false,
        val seasonNo: Int = 0,
        val seasonEpisodeNo: Int = 0,
        val status: SellingStatus = SellingStatus.None,
        val useType: UsedType = UsedType.None,
        val useTypeImageKey: String? = null,
        val readable: Boolean = false,
        val read: Boolean = false,
        val downloadProgress: Float = 0f,
        val downloadStatus: DownloadStatus = DownloadStatus.NOT_PURCHASED,
        val downloadInfo: DownloadInfo? = null,
    ) : ContentInfo2(ViewHolderType.EpisodeInfo) {

        override val dataSourceKey: String
            get() = "EpisodeInfo#$episodeId"

        /**
         * Uses the same two fields as AliveInfo, so progress moving from 0.5 to 0.6 yields a new
         * value.
         */
        override val payloadHash: Int
            get() = HashCodeBuilder().append(this.downloadStatus).append(this.downloadProgress).hashCode()
    }
}
