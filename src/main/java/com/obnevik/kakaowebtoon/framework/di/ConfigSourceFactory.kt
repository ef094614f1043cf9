/*
 * Supplies a Koin scope with EpisodeRepository instances, building a new one on each call.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.content.EpisodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ConfigSourceFactory : Function2<Scope, ParametersHolder, EpisodeRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): EpisodeRepository {
        // Nothing is resolved from the scope, so no other definition has to be registered first.
        return EpisodeRepository()
    }
}
