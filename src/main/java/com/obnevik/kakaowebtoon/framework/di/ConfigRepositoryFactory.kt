package com.obnevik.kakaowebtoon.framework.di

import app.melrotec.MelroTecRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MelroTecRemoteDataSource has no constructor arguments, so nothing is resolved from the
 * scope.
 */
private object ConfigRepositoryFactory : Function2<Scope, ParametersHolder, MelroTecRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): MelroTecRemoteDataSource {
        return MelroTecRemoteDataSource()
    }
}
