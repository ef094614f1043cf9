/*
 * Returns a new ErrorOnlyRepository for Koin, built without any dependency from the scope or
 * parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage2.ErrorOnlyRepository

internal object MessageStoreDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ErrorOnlyRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): ErrorOnlyRepository {
        return ErrorOnlyRepository()
    }
}
