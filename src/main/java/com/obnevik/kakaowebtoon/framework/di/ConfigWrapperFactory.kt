package com.obnevik.kakaowebtoon.framework.di

import app.melrotec.MelroTecRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * MelroTecRepository's dependency must be registered where this scope can resolve it, or
 * get() throws.
 */
private object ConfigWrapperFactory : Function2<Scope, a_2, MelroTecRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): MelroTecRepository {
        return MelroTecRepository(packedParams.get())
    }
}
