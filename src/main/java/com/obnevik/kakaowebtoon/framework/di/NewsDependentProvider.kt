/*
 * Wraps the scope's GidamooNewsRemoteDataSource, supplied by GidamooNewsRepositoryProvider, in a
 * GidamooNewsRepository for Koin; the get call fails if that source is not registered.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsRemoteDataSource
import app.news.GidamooNewsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsDependentProvider : Function2<Scope, ParametersHolder, GidamooNewsRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GidamooNewsRepository {
      return  GidamooNewsRepository(p1.get<GidamooNewsRemoteDataSource>())
    }

}
