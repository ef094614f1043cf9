package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRepository2
import app.di.usecase.MenuCashViewModel

/**
 * Builds a fresh MenuCashViewModel per call, requesting MenuRepository2 by class only.
 */
internal val MenuUseCaseDefinition: ql.a_2.(ol.a_2) -> MenuCashViewModel = {
  MenuCashViewModel(get(MenuRepository2::class, null, null))
}
