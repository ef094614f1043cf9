package com.obnevik.kakaowebtoon.framework.di

import main.FreePlusDatasource
import main.FreePlusRepository

internal object ImageCacheDefinition : Function2<ql.a_2, ol.a_2, FreePlusRepository> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): FreePlusRepository {
        // FreePlusDatasource is fetched from p1 by class rather than constructed, then wrapped.
        val freePlusDatasource = p1.get<FreePlusDatasource>(FreePlusDatasource::class, null, null)
        return FreePlusRepository(freePlusDatasource)
    }
}
