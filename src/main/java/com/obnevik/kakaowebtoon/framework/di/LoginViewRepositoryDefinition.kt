package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository2
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3

internal object LoginViewRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LoginRepository3> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): LoginRepository3 {
        // LoginRepository2 is resolved from p1 by class, with the two trailing arguments null.
        return LoginRepository3(p1.get<LoginRepository2>(LoginRepository2::class, null, null))
    }
}
