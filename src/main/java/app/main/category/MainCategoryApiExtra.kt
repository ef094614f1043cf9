/*
 * Parameters for one category page request.
 */
package app.main.category

import com.obnevik.kakaowebtoon.framework.repository.main.MainTabType

data class MainCategoryApiExtra(
    val category: String,
    val order: String,
    val offset: Int = 1,
    val limit: Int = 30,
    val spanCount: Int = 3,
    val bySort: Boolean = false,
    val tabType: MainTabType = MainTabType.GENRE,
) {
    /**
     * True only past the first page; the default offset 1 gives false.
     */
    val isLoadMore: Boolean
        get() = offset > 1
}
