/*
 * Builds a MenuRepository2 for Koin around the MenuRemoteDataSource resolved from the scope, as
 * registered by MenuRepositoryProvider; resolution fails if that source is absent.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuControllerProvider : Function2<Scope, ParametersHolder, MenuRepository2> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MenuRepository2 {
        return MenuRepository2(p1.get<MenuRemoteDataSource>())
    }
}
