/*
 * Constructs the MenuRemoteDataSource for Koin that MenuControllerProvider resolves from the scope
 * to build a MenuRepository2.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuRepositoryProvider : Function2<Scope, ParametersHolder, MenuRemoteDataSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MenuRemoteDataSource {
        return MenuRemoteDataSource()
    }
}
