package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddDataSource

internal object CashAddRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CashAddDataSource> {
    /**
     * No dependencies are pulled from p1; returns a new CashAddDataSource.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): CashAddDataSource {
        return CashAddDataSource()
    }
}
