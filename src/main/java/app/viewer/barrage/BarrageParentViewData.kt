/*
 * Groups barrage entries with an optional total count, null when not given.
 */
package app.viewer.barrage

data class BarrageParentViewData constructor(
    val data: List<BarrageViewData>,
    val barrageCount: Int? = null
) {
    override fun toString(): String {
        return "ViewerBarrageParentViewData(data=$data, barrageCount=$barrageCount)"
    }
}
