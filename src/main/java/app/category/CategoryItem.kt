/*
 * Base type for the items in the main category grid. Each item exposes a CategoryViewType to the
 * view holder layer and has a mutable hasNext flag. The sealed hierarchy is covered by
 * MainCategoryContentViewData and MainCategoryPlaceViewData, and equality is handed off to them.
 */
package app.category

import app.page.empty.ViewHolderItem

sealed class CategoryItem(
    private val type: CategoryViewType,
    open var hasNext: Boolean = true
) : ViewHolderItem<CategoryViewType>() {
    override val viewHolderType: CategoryViewType get() = type

    override fun equals(other: Any?): Boolean {
        // Anything that is not a CategoryItem, including null, falls through to false.
        if (other is CategoryItem) {
            // Equality is decided by the other item's own equals for its concrete subclass.
            return when (other) {
                is MainCategoryContentViewData -> {
                    other == this
                }

                is MainCategoryPlaceViewData -> {
                    other == this
                }
            }
        }
        return false
    }

    override fun hashCode(): Int =
        when (this) {
            is MainCategoryContentViewData -> {
                hashCode()
            }

            is MainCategoryPlaceViewData -> {
                hashCode()
            }
        }
}
