/*
 * Creates a fresh CategoryRemoteDataSource for Koin on every invocation, ignoring both the
 * resolving scope and any supplied parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.category.CategoryRemoteDataSource

object FeatureFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CategoryRemoteDataSource {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): CategoryRemoteDataSource {
        return CategoryRemoteDataSource()
    }

}
