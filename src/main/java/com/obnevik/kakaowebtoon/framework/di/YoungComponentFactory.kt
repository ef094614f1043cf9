package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.young.PasswordRepository

object YoungComponentFactory: (ql.a_2, ol.a_2) -> PasswordRepository {

    override fun invoke(scope: ql.a_2, params: ol.a_2): PasswordRepository {
        // Takes nothing from scope or params, and each invocation returns a new repository.
        return PasswordRepository()
    }
}
