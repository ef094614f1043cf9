/*
 * Produces a FormViewModel wired to LotteryRewardRepository, matching the (Scope,
 * ParametersHolder) signature Koin uses for definitions.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.event.viewmodel.FormViewModel
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardRepository
import org.koin.core.scope.Scope

private object EventRepositoryAdapterFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> FormViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): FormViewModel {
        // Each call returns a new FormViewModel, and the repository is looked up by class in the
        // scope.
        return FormViewModel(scope.get(LotteryRewardRepository::class))
    }
}
