package com.obnevik.kakaowebtoon.framework.di

import app.melrotec.MelroTecRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MelroTecRepository's dependency must be registered where this scope can resolve it, or
 * get() throws.
 */
private object ConfigWrapperFactory : Function2<Scope, ParametersHolder, MelroTecRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): MelroTecRepository {
        return MelroTecRepository(packedParams.get())
    }
}
