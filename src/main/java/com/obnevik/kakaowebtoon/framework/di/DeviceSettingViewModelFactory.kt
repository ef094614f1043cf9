package com.obnevik.kakaowebtoon.framework.di

import app.settings.DeviceSettingViewModel

internal object DeviceSettingViewModelFactory : (ql.a_2, ol.a_2) -> DeviceSettingViewModel {
    /**
     * The one dependency is taken from scope.get(); params goes unused.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = DeviceSettingViewModel(scope.get())
}
