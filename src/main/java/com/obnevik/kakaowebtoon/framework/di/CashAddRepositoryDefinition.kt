package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository2

internal object CashAddRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CashAddRepository2> {
    /**
     * No dependencies are pulled from p1; returns a new CashAddRepository2.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): CashAddRepository2 {
        return CashAddRepository2()
    }
}
