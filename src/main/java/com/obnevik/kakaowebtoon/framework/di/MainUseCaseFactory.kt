/*
 * Creates a CategoryListUseCase backed by the CategoryRepository resolved from the Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.category.CategoryRepository
import com.obnevik.kakaowebtoon.framework.usecase.main.CategoryListUseCase
import org.koin.core.scope.Scope

private object MainUseCaseFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> CategoryListUseCase {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): CategoryListUseCase {
        // Throws if no CategoryRepository definition is visible from this scope or the scopes it
        // falls back to.
        return CategoryListUseCase(scope.get(CategoryRepository::class))
    }
}
