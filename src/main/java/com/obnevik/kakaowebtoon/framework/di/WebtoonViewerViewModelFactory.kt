package com.obnevik.kakaowebtoon.framework.di

import app.viewer.mappers.WebtoonViewerViewModel

internal object WebtoonViewerViewModelFactory : (ql.a_2, ol.a_2) -> WebtoonViewerViewModel {
    /**
     * The one constructor argument is resolved from scope; params is ignored.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = WebtoonViewerViewModel(scope.get())
}
