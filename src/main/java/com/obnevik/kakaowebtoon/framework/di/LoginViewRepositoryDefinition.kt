package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.login.LoginDataSource
import com.obnevik.kakaowebtoon.framework.repository.login.LoginViewRepository

internal object LoginViewRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LoginViewRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): LoginViewRepository {
        // LoginDataSource is resolved from p1 by class, with the two trailing arguments null.
        return LoginViewRepository(p1.get<LoginDataSource>(LoginDataSource::class, null, null))
    }
}
