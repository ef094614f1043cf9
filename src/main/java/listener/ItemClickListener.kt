package listener

import app.di.config.HomeListItem

/**
 * @param position 몇번째 items 인지 item index
 */
interface ItemClickListener {
    /**
     * Only episode items reach this callback, not other HomeListItem kinds.
     */
    fun onItemClick(position: Int, item: HomeListItem.EpisodeItem)
}
