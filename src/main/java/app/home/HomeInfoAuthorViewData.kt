/*
 * Holds one author entry for the home info list, tagged as the AUTHOR row kind.
 */
package app.home

data class HomeInfoAuthorViewData(
        val authorId: String,
        val name: String? = null,
        val type: String? = null,
        val isPublish: Boolean = false,
) : HomeInfoViewData(viewHolderType = ViewType.AUTHOR) {

    /**
     * A null name is interpolated as the text null, e.g. authorId 7 with no name gives "7 null".
     */
    override val dataSourceKey: String
        get() = "$authorId $name"
}
