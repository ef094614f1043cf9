/*
 * Constructs a new MainScheduleWebtoonRepository on every invocation for Koin, taking nothing from
 * the scope or the parameters holder passed in.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonRepository

internal object WebtoonScheduleRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MainScheduleWebtoonRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): MainScheduleWebtoonRepository {
        return MainScheduleWebtoonRepository()
    }
}
