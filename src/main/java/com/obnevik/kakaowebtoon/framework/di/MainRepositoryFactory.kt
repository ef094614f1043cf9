/*
 * Builds a fresh MainRepository whenever Koin calls it, with no dependencies pulled from the scope
 * and the parameters left unread.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.MainRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object MainRepositoryFactory : Function2<Scope, ParametersHolder, MainRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): MainRepository {
        return MainRepository()
    }
}
