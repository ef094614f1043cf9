package com.obnevik.kakaowebtoon.framework.di

import app.jalmetix.JalmeTixRemoteSource
import app.jalmetix.JalmeTixRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * JalmeTixRemoteSource is built inline, so this definition needs nothing registered for it in
 * the scope.
 */
internal object JalmeTixProvider : Function2<Scope, ParametersHolder, JalmeTixRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): JalmeTixRepository {
        return JalmeTixRepository(JalmeTixRemoteSource())
    }
}
