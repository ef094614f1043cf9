/*
 * Creates a new PasswordRepository for Koin on each call; it takes no constructor arguments, so
 * the scope and parameters go unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.young.PasswordRepository

object YoungComponentFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PasswordRepository {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): PasswordRepository {
        return PasswordRepository()
    }
}
