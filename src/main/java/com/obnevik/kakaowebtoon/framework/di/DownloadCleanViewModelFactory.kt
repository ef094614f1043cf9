package com.obnevik.kakaowebtoon.framework.di

import app.settings.DownloadCleanViewModel

internal object DownloadCleanViewModelFactory : (ql.a_2, ol.a_2) -> DownloadCleanViewModel {
    /**
     * No dependencies are needed here, so neither scope nor params is read.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = DownloadCleanViewModel()
}
