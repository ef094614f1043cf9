/*
 * Describes the rows of a viewer's episode list as view-holder items: the sealed base fixes each
 * row's view type, and its single normal subclass holds one episode's display and reading state.
 */
package app.viewer.episodelist

import app.common.model.EpisodeSaleType
import app.page.empty.ViewHolderItem

sealed class ViewerEpisodeListViewData(override val viewHolderType: ViewerEpisodeListViewType) : ViewHolderItem<ViewerEpisodeListViewType>() {
    data class ViewerEpisodeListNormalViewData(
        val contentId: Long,
        val episodeId: Long,
        val episodeNumber: Int,
        val isCurrentEpisode: Boolean,
        val title: String,
        val thumbnailImage: String,
        val useType: EpisodeSaleType = EpisodeSaleType.NONE,
        val useTypeImageUrl: String?=null,
        val displayDate: String?,
        val readable: Boolean,
        val read: Boolean,
        val readProgress: Float = 0f,
        val regDate: String,
        val isDownloaded: Boolean = false
    ) : ViewerEpisodeListViewData(ViewerEpisodeListViewType.NORMAL) {
        /**
         * The key comes from episodeNumber alone, so episode 12 gives "12" and two rows with the
         * same number share a key.
         */
        override val dataSourceKey: String get() = episodeNumber.toString()
    }

}
