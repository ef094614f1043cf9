package com.obnevik.kakaowebtoon.framework.di

import app.settings.NotificationSettingViewModel

internal object NotificationSettingViewModelFactory : (ql.a_2, ol.a_2) -> NotificationSettingViewModel {
    /**
     * Only scope is read, once, for the constructor; params stays unused.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = NotificationSettingViewModel(scope.get())
}
