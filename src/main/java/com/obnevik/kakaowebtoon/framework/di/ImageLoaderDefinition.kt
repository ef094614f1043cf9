package com.obnevik.kakaowebtoon.framework.di

import main.FreePlusDatasource

internal object ImageLoaderDefinition :
    Function2<ql.a_2, ol.a_2, FreePlusDatasource> {
    /**
     * Ignores both arguments and returns a new FreePlusDatasource each time.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): FreePlusDatasource {
        return FreePlusDatasource()
    }
}
