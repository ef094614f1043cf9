package com.obnevik.kakaowebtoon.framework.di

import app.category.CategoryRemoteDataSource

object FeatureFactory : (ql.a_2, ol.a_2) -> CategoryRemoteDataSource {

    override fun invoke(scope: ql.a_2, params: ol.a_2): CategoryRemoteDataSource {
        // Constructs CategoryRemoteDataSource without resolving anything, leaving scope and params
        // untouched.
        return CategoryRemoteDataSource()
    }

}
