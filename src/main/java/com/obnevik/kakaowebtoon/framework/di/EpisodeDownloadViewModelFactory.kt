/*
 * Constructs an EpisodeDownloadViewModel with three repositories, each looked up in the given Koin
 * scope by its parameter type; a missing definition makes scope.get() throw, and no view model is
 * created.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.download.viewmodel.EpisodeDownloadViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EpisodeDownloadViewModelFactory : Function2<Scope, ParametersHolder, EpisodeDownloadViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EpisodeDownloadViewModel = EpisodeDownloadViewModel(
        episodeDownloadRepository = scope.get(),
        settingsDeviceRepository = scope.get(),
        downloadHomeWebtoonRepository = scope.get(),
    )
}
