/*
 * Holds batch-unlock selection state; both derived members compare the owned count with the number
 * of episodes to unlock.
 */
package app.viewdata

import app.di.config.HomeListItem

data class UnLockViewData(
        val contentId: String,
        val episodeList: List<HomeListItem>? = null,
        val possessionCount: Int = 0,
        val hasCheckedCount: Int = 0,
        val position: Int= -1,
        val unLockEpisodeCount: Int = 0,
        val passEpisodeCount: Int = 0,
) {
    /**
     * Only the prefix differs, and it is added when too few are owned.
     */
    val toastText: String
        get() {
            return if (possessionCount >= unLockEpisodeCount) {
                "已为您批量选择${hasCheckedCount}个章节"
            } else {
                "永久券不足，已为您批量选择${hasCheckedCount}个章节"
            }
        }

    /**
     * The target is min(possessionCount, unLockEpisodeCount): with 3 owned and 5 to unlock,
     * checking 3 counts as all.
     */
    fun hasCheckedAll(): Boolean {
        return if (possessionCount >= unLockEpisodeCount) {
            hasCheckedCount == unLockEpisodeCount
        } else {
            hasCheckedCount == possessionCount
        }
    }
}
