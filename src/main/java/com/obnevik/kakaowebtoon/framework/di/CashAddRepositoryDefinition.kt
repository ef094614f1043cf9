package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddDataSource

internal object CashAddRepositoryDefinition :
    Function2<ql.a_2, ol.a_2, CashAddDataSource> {
    /**
     * No dependencies are pulled from p1; returns a new CashAddDataSource.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): CashAddDataSource {
        return CashAddDataSource()
    }
}
