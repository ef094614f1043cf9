/*
 * Constructs a HomeUniverseRepository for Koin with no dependencies, reading neither the scope nor
 * the parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.local.HomeUniverseRepository

internal object HomeUniverseProvider : Function2<Scope, ParametersHolder, HomeUniverseRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HomeUniverseRepository {
        return HomeUniverseRepository()
    }
}
