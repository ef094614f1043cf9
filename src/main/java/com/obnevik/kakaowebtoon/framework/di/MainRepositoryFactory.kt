package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.MainRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * MainRepository is built with no arguments and no lookup in the scope.
 */
private object MainRepositoryFactory : Function2<Scope, a_2, MainRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): MainRepository {
        return MainRepository()
    }
}
