/*
 * One barrage entry as list view-holder data, also exposed through the BarrageItem key and
 * placeholder contract; like count and like state are mutable.
 */
package app.viewer.barrage

import android.graphics.Color
import app.page.empty.ViewHolderItem

data class BarrageViewData constructor(
    val barrageId: String,
    val barrage: String,
    val barrageColor: Int = Color.parseColor("#CCFFFFFF"),
    var likeCount: Int = 0,
    var hasLike: Boolean = false,
    val isPlaceholder: Boolean = false,
    val barrageCount: Int? = null,
    val isAuthor: Boolean = false
) : ViewHolderItem<BarrageViewType>(), BarrageItem {

    /**
     * Every instance reports the single NORMAL view type.
     */
    override val viewHolderType get() = BarrageViewType.NORMAL

    override fun getKey(): String = barrageId

    /**
     * Both keys come from barrageId, so "42" gives key 42 and viewer/barrage/42.
     */
    override val dataSourceKey get() = "viewer/barrage/${barrageId}"

    override fun isPlaceHolder(): Boolean = isPlaceholder

    override fun toString(): String {
        return "ViewerBarrageViewData(barrageId=$barrageId, barrage=$barrage, barrageColor=$barrageColor, likeCount=$likeCount, hasLike=$hasLike, isPlaceholder=$isPlaceholder, barrageCount=$barrageCount, isAuthor=$isAuthor)"
    }
}
