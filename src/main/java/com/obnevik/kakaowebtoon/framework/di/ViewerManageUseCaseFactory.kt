package com.obnevik.kakaowebtoon.framework.di

import app.viewer.mappers.ViewerManageUseCase

internal object ViewerManageUseCaseFactory : (ql.a_2, ol.a_2) -> ViewerManageUseCase {
    /**
     * params is ignored; the one dependency is looked up through scope.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = ViewerManageUseCase(scope.get())
}
