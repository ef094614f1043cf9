/*
 * Closed set of wallpaper requests a screen can send; each case carries the id or type the view
 * model forwards to its use case.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper

import livedata.UiAction

sealed class WallpaperIntent:UiAction{

    object LoadWallpaperTabIntent: WallpaperIntent()

    data class LoadContentIntent(val packageId:Long): WallpaperIntent()

	data class LoadMyWallpaper(val type: Int): WallpaperIntent()

	data class LoadContentByContentIdIntent(val contentId: String): WallpaperIntent()
}
