/*
 * Builds a CompleteRepository for Koin from a CompleteRemoteDataSource resolved from the scope;
 * each call returns a new repository, while the data source's lifetime follows its own
 * registration.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.CompleteRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.CompleteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NovelScheduleViewModelProvider : Function2<Scope, ParametersHolder, CompleteRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CompleteRepository {
        return CompleteRepository(p1.get<CompleteRemoteDataSource>())
    }
}
