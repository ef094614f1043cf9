/*
 * Returns a new WebViewUseCase on each call, matching Koin's definition function shape.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.web.WebViewUseCase
import org.koin.core.scope.Scope

private object WebUseCaseFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> WebViewUseCase {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): WebViewUseCase {
        // No dependencies are resolved, so the scope is never consulted.
        return WebViewUseCase()
    }
}
