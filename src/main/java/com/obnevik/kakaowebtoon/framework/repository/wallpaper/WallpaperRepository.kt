package com.obnevik.kakaowebtoon.framework.repository.wallpaper

import app.util.getInstance
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import wi.k0_2

/**
 * Adds no logic of its own; every call only moves delivery onto the computation scheduler.
 */
class WallpaperRepository(private val datasource: WallpaperDataSource) {

    fun loadWallpaperTab(): k0_2<List<WallpaperTabViewData>> = datasource.loadWallpaperTab().observeOnComputation()

    fun loadMyWallpaper(isAdult: Int): k0_2<List<WallpaperWebtoonViewData>> = datasource.loadMyWallpaper(isAdult).observeOnComputation()

    fun loadWallpaperWebtoon(packageId: Long): k0_2<WallpaperWebtoonViewData> = datasource.loadWallpaperWebtoon(packageId).observeOnComputation()

    fun loadWallpaperWebtoonByContentId(contentId: String): k0_2<WallpaperWebtoonViewData> = datasource.loadWallpaperWebtoonOnTab(contentId).observeOnComputation()

    /**
     * Results arrive on the computation scheduler, so subscribers that touch views must switch
     * threads themselves.
     */
    private fun <T> k0_2<T>.observeOnComputation(): k0_2<T> = this.observeOn(DelegatingSchedulerProvider.getInstance().computation())
}
