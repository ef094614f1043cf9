/*
 * Holds a REC_AUTHOR_RECYCLERVIEW row: its title texts, a placeholder form that defaults to
 * {AUTHOR}, and nested HomeInfoRecAuthorViewData items.
 */
package app.home

data class HomeInfoRecAuthorRecyclerViewData(
    val viewId: String,
    val fixedText: String? = null,
    val authorText: String? = null,
    val titleReplaceForm: String = "{AUTHOR}",
    val contentList: List<HomeInfoRecAuthorViewData>? = null,
    val torosHashKey: String? = null,
    val impressionId: String? = null,
    val isAuthorContent: Boolean? = null,
) : HomeInfoViewData(viewHolderType = ViewType.REC_AUTHOR_RECYCLERVIEW) {

    /**
     * The key comes from viewId alone, so two rows with the same viewId share a key even when
     * their contents differ.
     */
    override val dataSourceKey: String
        get() = viewId
}
