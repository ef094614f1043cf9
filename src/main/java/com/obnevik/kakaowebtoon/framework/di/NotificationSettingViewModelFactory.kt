/*
 * Creates a NotificationSettingViewModel for the useCaseModule singleton definition, passing it
 * whatever instance the scope holds for its constructor's parameter type.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.settings.NotificationSettingViewModel

internal object NotificationSettingViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> NotificationSettingViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = NotificationSettingViewModel(scope.get())
}
