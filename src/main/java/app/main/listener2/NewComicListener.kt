/*
 * Callbacks for a new-comic card click and its subscribe action, both given position, index and
 * card.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

interface NewComicListener {
    fun onNewComicItemClick(position: Int, index: Int, data: ExploreItem.ExploreCard)
    fun onSubscribeClick(position: Int, index: Int, data: ExploreItem.ExploreCard)
}
