/*
 * Constructs an EpisodeDownloadRepository from two dependencies resolved in the given Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.content.EpisodeDownloadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object PairedSourceFactory : Function2<Scope, ParametersHolder, EpisodeDownloadRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): EpisodeDownloadRepository {
        // Each get() takes its type from the matching constructor parameter, and the call throws
        // if either definition is missing.
        return EpisodeDownloadRepository(packedParams.get(), packedParams.get())
    }
}
