package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.MainGiftUseCase

internal object MainGiftUseCaseFactory : (ql.a_2, ol.a_2) -> MainGiftUseCase {
    /**
     * The constructor argument comes from scope.get(); this factory never reads params.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = MainGiftUseCase(scope.get())
}
