/*
 * Builds a BooklistRepository for Koin with one dependency resolved from the scope, and get()
 * throws if that definition is missing.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.auth.BooklistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object WrapConfigStoreFactory : Function2<Scope, ParametersHolder, BooklistRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): BooklistRepository {
        return BooklistRepository(packedParams.get())
    }
}
