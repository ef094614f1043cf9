/*
 * Supplies useCaseModule with a DeviceSettingViewModel whose sole constructor argument comes from
 * scope.get(), which fails if nothing of that type is registered.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.settings.DeviceSettingViewModel

internal object DeviceSettingViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> DeviceSettingViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = DeviceSettingViewModel(scope.get())
}
