/*
 * Returns a new LoginRepository2 for Koin, built with no arguments; nothing is resolved from the
 * scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginRepositoryProvider : Function2<Scope, ParametersHolder, LoginRepository2> {

    override fun invoke(p1: Scope, p2: ParametersHolder): LoginRepository2 {
        return LoginRepository2()
    }
}
