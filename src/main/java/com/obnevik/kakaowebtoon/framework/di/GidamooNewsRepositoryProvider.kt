/*
 * Constructs a GidamooNewsRemoteDataSource for Koin with no arguments; NewsDependentProvider looks
 * this type up in the scope, so that definition depends on this one being registered.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GidamooNewsRepositoryProvider : Function2<Scope, ParametersHolder, GidamooNewsRemoteDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GidamooNewsRemoteDataSource {
        return GidamooNewsRemoteDataSource()
    }
}
