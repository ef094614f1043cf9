package com.obnevik.kakaowebtoon.framework.di

import app.jalmetix.JalmeTixRepository
import tracking.TrackingViewModel
import org.koin.core.scope.Scope

/**
 * A missing JalmeTixRepository definition makes this throw before TrackingViewModel is
 * constructed.
 */
private object DataProviderWrapperFactory : (Scope, ol.a_2) -> TrackingViewModel {
    override fun invoke(scope: Scope, params: ol.a_2): TrackingViewModel {
        return TrackingViewModel(scope.get(JalmeTixRepository::class))
    }
}
