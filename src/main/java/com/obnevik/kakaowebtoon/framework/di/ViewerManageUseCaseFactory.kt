/*
 * Builds a ViewerManageUseCase for useCaseModule, passing it the instance Koin finds in the scope
 * for its single constructor parameter.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.viewer.mappers.ViewerManageUseCase

internal object ViewerManageUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ViewerManageUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = ViewerManageUseCase(scope.get())
}
