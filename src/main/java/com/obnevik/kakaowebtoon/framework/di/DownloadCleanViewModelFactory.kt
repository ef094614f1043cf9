/*
 * Builds a DownloadCleanViewModel with no arguments, so unlike its sibling factories it reads
 * nothing from the scope or the parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.settings.DownloadCleanViewModel

internal object DownloadCleanViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> DownloadCleanViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = DownloadCleanViewModel()
}
