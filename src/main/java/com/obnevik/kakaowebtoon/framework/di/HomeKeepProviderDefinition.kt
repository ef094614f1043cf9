/*
 * Builds a HomeWebtoonActionViewModel for Koin from two repositories, each resolved by class from
 * the same scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import app.di.homekeep.HomeWebtoonActionViewModel

/**
 * The two lookups run in argument order, so a missing HomeWebtoonRepository fails before
 * MyKeepRepository2 is requested.
 */
internal val HomeKeepProviderDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> HomeWebtoonActionViewModel = {
  HomeWebtoonActionViewModel(get(HomeWebtoonRepository::class, null, null), get(MyKeepRepository2::class, null, null))
}
