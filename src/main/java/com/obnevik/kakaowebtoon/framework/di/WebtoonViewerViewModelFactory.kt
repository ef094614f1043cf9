/*
 * Creates a WebtoonViewerViewModel whose only constructor argument comes from scope.get();
 * callers' definition parameters have no effect on the result.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.viewer.mappers.WebtoonViewerViewModel

internal object WebtoonViewerViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> WebtoonViewerViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = WebtoonViewerViewModel(scope.get())
}
