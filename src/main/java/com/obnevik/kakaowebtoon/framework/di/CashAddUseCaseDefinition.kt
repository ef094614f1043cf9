package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import app.di.usecase.CashAddUseCase

internal object CashAddUseCaseDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CashAddUseCase> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): CashAddUseCase {
        // The value held here is a CashAddRepository3, resolved from p1 by class and passed to the
        // use case.
        val repository = p1.get<CashAddRepository3>(CashAddRepository3::class, null, null)
        return CashAddUseCase(repository)
    }
}
