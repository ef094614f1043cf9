/*
 * Wraps a MainRepository resolved from the scope in a MainContentRepository for Koin; a
 * MainRepository definition must be reachable from that scope, or resolution fails.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.repository.main.MainRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainRepositoryProvider : Function2<Scope, ParametersHolder, MainContentRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MainContentRepository {
        return MainContentRepository(p1.get<MainRepository>())
    }
}
