/*
 * Tells real content cards (NORMAL) apart from the filler cells (PLACE) used to pad the grid.
 */
package app.category

enum class CategoryViewType {
    NORMAL,
    PLACE
}
