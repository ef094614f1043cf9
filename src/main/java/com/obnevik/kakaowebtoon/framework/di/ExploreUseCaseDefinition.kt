package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository2
import com.obnevik.kakaowebtoon.framework.usecase.main.MainExploreUseCase

/**
 * ExploreUseCaseAltDefinition also requests ExploreRepository2; this one builds
 * MainExploreUseCase.
 */
internal val ExploreUseCaseDefinition: ql.a_2.(ol.a_2) -> MainExploreUseCase = {
  MainExploreUseCase(get(ExploreRepository2::class, null, null))
}
