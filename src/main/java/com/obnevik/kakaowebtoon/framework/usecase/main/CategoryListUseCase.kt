/*
 * Turns category list and rank sub-tab requests into streams of MainCategoryViewState. Each public
 * method returns a Flowable that first emits a loading state, then one state mapped from the
 * repository's single result; if the request fails, onErrorReturn emits a failure state instead of
 * the error. getCategoryList uses the injected CategoryRepository and can reset it first, while
 * loadRankSubTabs resolves a MainContentRepository from ServiceLocator on each call. The companion
 * functions map results and errors to states.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.category.CategoryItem
import app.category.CategoryRepository
import app.main.category.MainCategoryApiExtra
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory.MainCategoryViewState
import io.reactivex.Flowable
class CategoryListUseCase(private val repository: CategoryRepository) : BaseViewModel2<CategoryItem>() {

    fun getCategoryList(
        refresh: Boolean,
        extra: MainCategoryApiExtra
    ): Flowable<MainCategoryViewState> {
        // Both reset calls run synchronously, before the request below is built.
        if (refresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        // The success state is chosen by isLoadMore, while the loading and failure states are
        // chosen by offset. For example, offset 2 with isLoadMore false emits
        // UI_DATA_MORE_LOADING, then UI_DATA_REFRESH_OK or UI_DATA_EMPTY.
        val isLoadMore = extra.isLoadMore
        val result = repository.getCategoryList(extra)
                .map {
                    mapCategoryResult(isLoadMore, extra, it)
                }
                .onErrorReturn {
                    mapCategoryError(extra, it)
                }
                .toFlowable()
                .startWith(
                        MainCategoryViewState(
                                if (extra.offset > 1) MainCategoryViewState.CategoryUiState.UI_DATA_MORE_LOADING else MainCategoryViewState.CategoryUiState.UI_DATA_LOADING
                        )
                )
        return result
    }

    fun loadRankSubTabs(code: String?): Flowable<MainCategoryViewState> {
        val repo: MainContentRepository = ServiceLocator.getObj(MainContentRepository::class.java)
        // A null code is passed to getSubTabs unchanged.
        val result = repo.getSubTabs(code)
                .map { tabChangeState(it) }
                .toFlowable()
                .onErrorReturn { tabFailureState(it) }
                .startWith(
                        MainCategoryViewState(
                                MainCategoryViewState.CategoryUiState.UI_DATA_LOADING
                        )
                )
        return result
    }

    companion object {
        /**
         * A load-more result is always UI_DATA_MORE_OK, even when the list is empty. Otherwise an
         * empty list gives UI_DATA_EMPTY. bySort comes from extra only when it is not a load-more,
         * and is false for a load-more.
         */
        private fun mapCategoryResult(isLoadMode: Boolean, extra: MainCategoryApiExtra, it: List<CategoryItem>): MainCategoryViewState {
            val state = if (isLoadMode) {
                MainCategoryViewState.CategoryUiState.UI_DATA_MORE_OK
            }else {
                if (it.isEmpty()) MainCategoryViewState.CategoryUiState.UI_DATA_EMPTY else MainCategoryViewState.CategoryUiState.UI_DATA_REFRESH_OK
            }
            return MainCategoryViewState(state, it, bySort = if (isLoadMode) false else extra.bySort)
        }

        /**
         * Only the offset decides the state, and the throwable is not put into it. Offset 3 gives
         * UI_DATA_MORE_FAIL, and offset 1 gives UI_DATA_REFRESH_FAIL.
         */
        private fun mapCategoryError(extra: MainCategoryApiExtra, it: Throwable): MainCategoryViewState {
            val state = if (extra.offset > 1) {
                MainCategoryViewState.CategoryUiState.UI_DATA_MORE_FAIL

            } else {
                MainCategoryViewState.CategoryUiState.UI_DATA_REFRESH_FAIL
            }
            return MainCategoryViewState(state)
        }

        /**
         * A null list is stored as null tabs.
         */
        private fun tabChangeState(list: List<TabContentViewData>?) =
                MainCategoryViewState(
                        MainCategoryViewState.CategoryUiState.UI_DATA_TAB_CHANGE,
                        tabs = list,
                )

        /**
         * The throwable is not kept, so the state has no error details.
         */
        private fun tabFailureState(throwable: Throwable) = MainCategoryViewState(
                MainCategoryViewState.CategoryUiState.UI_DATA_TAB_FAILURE,
        )

    }

}
