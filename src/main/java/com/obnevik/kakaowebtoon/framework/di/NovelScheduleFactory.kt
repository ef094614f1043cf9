/*
 * Creates a NovelScheduleRemoteDataSource for Koin with no dependencies, so the scope and the
 * parameters passed to invoke are ignored.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleRemoteDataSource

object NovelScheduleFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> NovelScheduleRemoteDataSource {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): NovelScheduleRemoteDataSource {
        return NovelScheduleRemoteDataSource()
    }
}
