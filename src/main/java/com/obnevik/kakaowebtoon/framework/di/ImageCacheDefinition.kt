/*
 * Supplies Koin with a FreePlusRepository around a FreePlusDatasource resolved from the scope, the
 * same type ImageLoaderDefinition constructs.
 */
package com.obnevik.kakaowebtoon.framework.di

import main.FreePlusDatasource
import main.FreePlusRepository

internal object ImageCacheDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FreePlusRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): FreePlusRepository {
        // Looked up by class only, with null qualifier and parameters.
        val freePlusDatasource = p1.get<FreePlusDatasource>(FreePlusDatasource::class, null, null)
        return FreePlusRepository(freePlusDatasource)
    }
}
