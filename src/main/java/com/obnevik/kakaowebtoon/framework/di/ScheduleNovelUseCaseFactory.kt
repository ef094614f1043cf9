package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleNovelUseCase

internal object ScheduleNovelUseCaseFactory : (ql.a_2, ol.a_2) -> ScheduleNovelUseCase {
    /**
     * The constructor argument is resolved through scope.get(); params stays unread.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = ScheduleNovelUseCase(scope.get())
}
