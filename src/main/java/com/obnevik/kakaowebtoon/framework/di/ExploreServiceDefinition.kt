/*
 * Creates a new BooklistRemoteDataSource for Koin; nothing is taken from the scope or the
 * parameters holder.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.auth.BooklistRemoteDataSource

internal object ExploreServiceDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BooklistRemoteDataSource> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): BooklistRemoteDataSource {
        return BooklistRemoteDataSource()
    }
}
