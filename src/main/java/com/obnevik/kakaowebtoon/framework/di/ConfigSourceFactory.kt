package com.obnevik.kakaowebtoon.framework.di

import app.content.EpisodeRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * EpisodeRepository is created without dependencies on every call.
 */
private object ConfigSourceFactory : Function2<Scope, a_2, EpisodeRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): EpisodeRepository {
        return EpisodeRepository()
    }
}
