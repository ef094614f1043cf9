/*
 * Thin layer over WallpaperDataSource that forwards each load. It moves delivery of each result
 * onto the computation scheduler from DelegatingSchedulerProvider.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper


import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
class WallpaperRepository(private val datasource: WallpaperDataSource) {

    fun loadWallpaperTab(): Single<List<WallpaperTabViewData>> = datasource.loadWallpaperTab().observeOnComputation()

    fun loadMyWallpaper(isAdult: Int): Single<List<WallpaperWebtoonViewData>> = datasource.loadMyWallpaper(isAdult).observeOnComputation()

    fun loadWallpaperWebtoon(packageId: Long): Single<WallpaperWebtoonViewData> = datasource.loadWallpaperWebtoon(packageId).observeOnComputation()

    fun loadWallpaperWebtoonByContentId(contentId: String): Single<WallpaperWebtoonViewData> = datasource.loadWallpaperWebtoonOnTab(contentId).observeOnComputation()

    /**
     * observeOn only shifts the operators and subscribers that come after it. The request and
     * conversion inside the data source still run wherever the upstream subscribes.
     */
    private fun <T> Single<T>.observeOnComputation(): Single<T> = this.observeOn(DelegatingSchedulerProvider.getInstance().computation())
}
