package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddDataSource
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddUseCase

internal object CashAddUseCaseDefinition :
    Function2<ql.a_2, ol.a_2, CashAddUseCase> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): CashAddUseCase {
        // The value held here is a CashAddDataSource, resolved from p1 by class and passed to the
        // use case.
        val repository = p1.get<CashAddDataSource>(CashAddDataSource::class, null, null)
        return CashAddUseCase(repository)
    }
}
