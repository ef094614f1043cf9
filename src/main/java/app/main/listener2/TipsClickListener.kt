/*
 * Callback for a tip tap, giving the list position and the tip's index within that item.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

interface TipsClickListener {
    fun onTipsClick(position: Int, tipsIndex: Int, item: ExploreItem.ExploreTips)
}
