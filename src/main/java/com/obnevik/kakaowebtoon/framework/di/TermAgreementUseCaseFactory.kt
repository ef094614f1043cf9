/*
 * Produces a TermAgreementUseCase from a single scope-resolved dependency; useCaseModule wraps
 * this in single, so the instance is built once and then reused.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.login.TermAgreementUseCase

internal object TermAgreementUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TermAgreementUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = TermAgreementUseCase(scope.get())
}
