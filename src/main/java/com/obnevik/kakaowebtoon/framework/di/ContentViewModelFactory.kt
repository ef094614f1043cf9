/*
 * Builds a ContentViewModel from the one dependency Koin resolves by its constructor's parameter
 * type; the passed parameters go unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.ContentViewModel

internal object ContentViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ContentViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = ContentViewModel(scope.get())
}
