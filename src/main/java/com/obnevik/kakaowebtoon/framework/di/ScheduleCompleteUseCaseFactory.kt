package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleCompleteUseCase

internal object ScheduleCompleteUseCaseFactory : (ql.a_2, ol.a_2) -> ScheduleCompleteUseCase {
    /**
     * params is ignored; one value is fetched from scope for the constructor.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = ScheduleCompleteUseCase(scope.get())
}
