package com.obnevik.kakaowebtoon.framework.di

import app.jalmetix.JalmeTixRepository
import tracking.TrackingViewModel
import org.koin.core.scope.Scope

/**
 * A missing JalmeTixRepository definition makes this throw before TrackingViewModel is
 * constructed.
 */
private object DataProviderWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> TrackingViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): TrackingViewModel {
        return TrackingViewModel(scope.get(JalmeTixRepository::class))
    }
}
