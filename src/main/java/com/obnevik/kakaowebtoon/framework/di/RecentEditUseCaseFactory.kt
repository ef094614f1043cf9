package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.RecentEditUseCase

internal object RecentEditUseCaseFactory : (ql.a_2, ol.a_2) -> RecentEditUseCase {
    /**
     * scope.get() supplies the single constructor argument; params is not read.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = RecentEditUseCase(scope.get())
}
