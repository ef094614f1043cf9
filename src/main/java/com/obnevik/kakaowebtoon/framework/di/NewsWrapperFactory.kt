/*
 * Builds NewsRedDotViewModel around a NewsRepository taken from the scope passed in by the
 * container.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mynews.comment.NewsRedDotViewModel
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRepository
import org.koin.core.scope.Scope

private object NewsWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> NewsRedDotViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): NewsRedDotViewModel {
        // Each call makes a new view model, and a resolution failure throws instead of yielding
        // null.
        return NewsRedDotViewModel(scope.get(NewsRepository::class))
    }
}
