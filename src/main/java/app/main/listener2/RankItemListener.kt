/*
 * Rank entry click callback carrying position, index, a type string and the ranking item.
 */
package app.main.listener2

import app.ranking2.RankingItem

interface RankItemListener {
    fun onRankItemClick(position: Int, index: Int, type: String, data: RankingItem.RankingDataItem)
}
