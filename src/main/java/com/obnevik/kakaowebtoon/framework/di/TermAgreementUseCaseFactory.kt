package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.login.TermAgreementUseCase

internal object TermAgreementUseCaseFactory : (ql.a_2, ol.a_2) -> TermAgreementUseCase {
    /**
     * params is ignored; the one dependency is fetched through scope.get().
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = TermAgreementUseCase(scope.get())
}
