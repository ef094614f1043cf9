package com.obnevik.kakaowebtoon.framework.di

import app.melrotec.MelroTecRemoteDataSource
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * MelroTecRemoteDataSource has no constructor arguments, so nothing is resolved from the
 * scope.
 */
private object ConfigRepositoryFactory : Function2<Scope, a_2, MelroTecRemoteDataSource> {
    override fun invoke(packedParams: Scope, parameters: a_2): MelroTecRemoteDataSource {
        return MelroTecRemoteDataSource()
    }
}
