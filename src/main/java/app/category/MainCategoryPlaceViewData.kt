/*
 * PLACE-type category item; every instance reports the same fixed data source key.
 */
package app.category

data class MainCategoryPlaceViewData(
    private val id: String = "",
    override var hasNext: Boolean = true
) : CategoryItem(CategoryViewType.PLACE) {

    override val dataSourceKey: String
        get() = "main.category.place"
}
