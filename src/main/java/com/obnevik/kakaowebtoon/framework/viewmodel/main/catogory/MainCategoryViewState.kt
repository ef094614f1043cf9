/*
 * Immutable category screen state: a UI state, category items, optional tab data, and paging and
 * selection fields that default when a state leaves them unset.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory

import app.category.CategoryItem
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

data class MainCategoryViewState(
    val uiState: CategoryUiState?,
    val data: List<CategoryItem>? = null,
    val position: Int = 0,
    val contentId: String = "",
    val isAdult: Boolean = false,
    val hasMoreData: Boolean = true,
    val bySort: Boolean = false,
    val tabs: List<TabContentViewData>? = null) {

    enum class CategoryUiState{
        UI_DATA_LOADING,
        UI_DATA_MORE_LOADING,
        UI_DATA_REFRESH_OK,
        UI_DATA_MORE_OK,
        UI_DATA_MORE_FAIL,
        UI_DATA_REFRESH_FAIL,
        UI_NEED_LOGIN,
        UI_DATA_EMPTY,
        UI_DATA_TAB_CHANGE,
        UI_DATA_TAB_FAILURE
    }
}
