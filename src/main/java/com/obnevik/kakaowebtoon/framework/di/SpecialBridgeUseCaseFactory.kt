/*
 * Builds a SpecialBridgeUseCase for Koin: the one dependency comes from scope.get() by inferred
 * type, and the ParametersHolder argument is never consulted.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.SpecialBridgeUseCase

internal object SpecialBridgeUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> SpecialBridgeUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = SpecialBridgeUseCase(scope.get())
}
