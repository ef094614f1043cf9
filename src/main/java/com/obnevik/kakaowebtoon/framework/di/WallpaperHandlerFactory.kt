package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * Changing WallpaperRepository's constructor parameter type changes what get() looks up in the
 * scope.
 */
internal object WallpaperHandlerFactory : Function2<Scope, a_2, WallpaperRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2) =
        WallpaperRepository(packedParams.get())
}
