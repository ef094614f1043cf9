/*
 * Builds a HomeWebtoonRepository for Koin around a HomeRepository constructed inline, so each
 * result gets its own HomeRepository instead of one resolved from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.home.HomeRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeRepositoryProvider : Function2<Scope, ParametersHolder, HomeWebtoonRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): HomeWebtoonRepository {
        return HomeWebtoonRepository(HomeRepository())
    }
}
