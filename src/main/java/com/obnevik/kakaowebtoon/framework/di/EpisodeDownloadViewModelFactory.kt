package com.obnevik.kakaowebtoon.framework.di

import app.download.viewmodel.EpisodeDownloadViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

object EpisodeDownloadViewModelFactory : Function2<Scope, a_2, EpisodeDownloadViewModel> {
    /**
     * Each call builds a new instance from three repositories resolved from scope; params is
     * ignored.
     */
    override fun invoke(scope: Scope, params: a_2): EpisodeDownloadViewModel = EpisodeDownloadViewModel(
        episodeDownloadRepository = scope.get(),
        settingsDeviceRepository = scope.get(),
        downloadHomeWebtoonRepository = scope.get(),
    )
}
