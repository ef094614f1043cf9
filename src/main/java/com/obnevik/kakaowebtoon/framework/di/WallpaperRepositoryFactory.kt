/*
 * Creates a new WallpaperDataSource each time Koin calls it, resolving nothing from the scope and
 * ignoring the parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object WallpaperRepositoryFactory : Function2<Scope, ParametersHolder, WallpaperDataSource> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): WallpaperDataSource {
        return WallpaperDataSource()
    }
}
