package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.NovelScheduleUseCase

internal object NovelScheduleUseCaseFactory : (ql.a_2, ol.a_2) -> NovelScheduleUseCase {
    /**
     * params is never read; the single constructor argument comes from scope.get().
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = NovelScheduleUseCase(scope.get())
}
