/*
 * Returns a new FreePlusDatasource, the type ImageCacheDefinition resolves from the scope; both
 * arguments go unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import main.FreePlusDatasource

internal object ImageLoaderDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FreePlusDatasource> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): FreePlusDatasource {
        return FreePlusDatasource()
    }
}
