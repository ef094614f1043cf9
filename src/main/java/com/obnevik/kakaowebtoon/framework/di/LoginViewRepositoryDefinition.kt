package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.login.LoginDataSource
import com.obnevik.kakaowebtoon.framework.repository.login.LoginViewRepository

internal object LoginViewRepositoryDefinition :
    Function2<ql.a_2, ol.a_2, LoginViewRepository> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): LoginViewRepository {
        // LoginDataSource is resolved from p1 by class, with the two trailing arguments null.
        return LoginViewRepository(p1.get<LoginDataSource>(LoginDataSource::class, null, null))
    }
}
