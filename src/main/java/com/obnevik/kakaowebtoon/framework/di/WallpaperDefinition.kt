/*
 * Builds a WallpaperViewModel2 for Koin from the WallpaperRepository resolved by class; the lookup
 * fails with Koin's exception if none is registered.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperRepository
import app.di.wallpaper.WallpaperViewModel2

internal val WallpaperDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> WallpaperViewModel2 = {
  WallpaperViewModel2(get(WallpaperRepository::class, null, null))
}
