/*
 * Holds badge image URLs and a title for the BADGE_TITLE row.
 */
package app.home

data class HomeInfoBadgeTitleViewData(
    val badgeUrlList: List<String>? = null,
    val title: String? = null,
    val up: Int = 0,
) : HomeInfoViewData(viewHolderType = ViewType.BADGE_TITLE) {

    /**
     * The key is fixed, so every instance of this type reports the same key.
     */
    override val dataSourceKey: String
        get() = "home.info.badgeTitleId"
}
