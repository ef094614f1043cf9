/*
 * Gives Koin a MainGiftUseCase built from a single scope-resolved dependency; the ParametersHolder
 * is accepted only to match the definition's function type.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.MainGiftUseCase

internal object MainGiftUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> MainGiftUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = MainGiftUseCase(scope.get())
}
