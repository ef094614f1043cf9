/*
 * Builds a WallpaperRepository from one dependency resolved from the scope; this object is
 * internal rather than private, so other files in the module can reference it.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WallpaperHandlerFactory : Function2<Scope, ParametersHolder, WallpaperRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder) =
        WallpaperRepository(packedParams.get())
}
