/*
 * Holds keyword labels and their collection ids for the KEYWORD row.
 */
package app.home

data class HomeInfoKeywordViewData(
    val keywordTextList: List<String> = emptyList(),
    val keywordCollectionIdList: List<String> = emptyList(),
) : HomeInfoViewData(viewHolderType = ViewType.KEYWORD) {

    /**
     * The key is constant, so it does not change with the list contents.
     */
    override val dataSourceKey: String
        get() = "home.info.keywordId"
}
