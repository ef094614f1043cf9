package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.ContentViewModel

internal object ContentViewModelFactory : (ql.a_2, ol.a_2) -> ContentViewModel {
    /**
     * params is never consulted; scope.get() provides the only constructor argument.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = ContentViewModel(scope.get())
}
