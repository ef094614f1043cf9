/*
 * Builds a MenuCashViewModel for Koin from the MenuRepository2 that the calling scope resolves by
 * class, with no qualifier.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRepository2
import app.di.usecase.MenuCashViewModel

internal val MenuUseCaseDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> MenuCashViewModel = {
  MenuCashViewModel(get(MenuRepository2::class, null, null))
}
