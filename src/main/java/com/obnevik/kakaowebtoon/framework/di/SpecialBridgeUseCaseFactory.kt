package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.SpecialBridgeUseCase

internal object SpecialBridgeUseCaseFactory : (ql.a_2, ol.a_2) -> SpecialBridgeUseCase {
    /**
     * A single scope.get() result is passed to the constructor; params unused.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = SpecialBridgeUseCase(scope.get())
}
