/*
 * Turns each wallpaper intent into a stream of view states by handing it to one use case object
 * obtained from the service locator. The when has no else branch, so a new intent case must get
 * its own branch here.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper

import app.di.wallpaper.WallpaperViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class WallpaperViewModel : BaseViewModel<WallpaperListItem, WallpaperIntent, WallpaperViewState>() {

    private val useCaseLazy: Lazy<WallpaperViewModel2> = ServiceLocator.inject(WallpaperViewModel2::class.java)
    /**
     * Delegating by the Lazy means the use case is resolved on the first call to getUseCase, not
     * when the view model is built.
     */
    private val getUseCase by useCaseLazy

	override fun processUseCase(intent: WallpaperIntent): Flowable<WallpaperViewState> = when(intent){
		is WallpaperIntent.LoadWallpaperTabIntent -> getUseCase.loadWallpaperTab()
        is WallpaperIntent.LoadContentIntent -> getUseCase.loadWallpaperWebtoon(intent.packageId)
		is WallpaperIntent.LoadContentByContentIdIntent -> getUseCase.loadWallpaperWebtoonByContentId(intent.contentId)
		is WallpaperIntent.LoadMyWallpaper -> getUseCase.loadMyWallpaper(intent.type)
	}
}
