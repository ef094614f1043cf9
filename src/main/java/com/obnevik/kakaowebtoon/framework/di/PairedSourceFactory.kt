package com.obnevik.kakaowebtoon.framework.di

import app.content.EpisodeDownloadRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * Each get() resolves by its own constructor parameter type, and the scope must provide both
 * types.
 */
private object PairedSourceFactory : Function2<Scope, a_2, EpisodeDownloadRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): EpisodeDownloadRepository {
        return EpisodeDownloadRepository(packedParams.get(), packedParams.get())
    }
}
