/*
 * Turns each category load action into a Flowable of MainCategoryViewState by delegating to the
 * injected CategoryListUseCase, so the view model holds no loading logic of its own.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory

import app.category.CategoryItem
import app.main.category.CategoryLoadAction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.usecase.main.CategoryListUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainCategoryViewModel: BaseViewModel<CategoryItem, CategoryLoadAction, MainCategoryViewState>() {

    private val categoryUseCase by ServiceLocator.inject(CategoryListUseCase::class.java)

    // Routes each load action to the matching use case call
    override fun processUseCase(intent: CategoryLoadAction): Flowable<MainCategoryViewState> {
        // Used as an expression, this when must cover every CategoryLoadAction subtype. LoadData
        // forwards its force flag and extra unchanged, and LoadTabData requests rank sub-tabs for
        // its code.
        val categoryList = when(intent){
            is CategoryLoadAction.LoadData ->
                categoryUseCase.getCategoryList(intent.force,intent.extra)
            is  CategoryLoadAction.LoadTabData->{
                categoryUseCase.loadRankSubTabs(intent.code)
            }
        }
        return categoryList
    }
}
