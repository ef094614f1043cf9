/*
 * Declares the gift-service wallpaper endpoints on the API_SERVER host. Three GETs with no
 * parameters return WallpaperApiData for all wallpapers, the user's own wallpapers and the package
 * tab. Three lookups return WallpaperWebtoonApiData for a single package.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.wallpaper.WallpaperApiData
import com.obnevik.kakaowebtoon.serverapi.data.wallpaper.WallpaperWebtoonApiData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * packageId is a Long, while both contentId lookups take a String, so content ids must be passed
 * as text.
 */
@KWHost(type = ServerType.API_SERVER)
interface WallpaperApi {

    /**
     * path: /all-wallpaper
     * method: GET
     * description: 已提供的自定义壁纸
     */
    @GET("gift/v1/wallpaper/all-wallpaper")
    fun loadAllWallpaper(): Single<Response<ApiResult<WallpaperApiData>>>

    /**
     * path: /user-wallpaper
     * method: GET
     * description: 用户具有的自定义壁纸
     */
    @GET("gift/v1/wallpaper/user-wallpaper")
    fun loadUserWallpaper(): Single<Response<ApiResult<WallpaperApiData>>>

    /**
     * path: /find-package-scheme
     * method: GET
     * description: 壁纸tab可供用户查看的套餐
     */
    @GET("gift/v1/wallpaper/find-package-scheme")
    fun loadWallpaperTab(): Single<Response<ApiResult<WallpaperApiData>>>

    /**
     * path: /find-by-packageId
     * method: GET
     * description: 根据套餐ID查找套餐
     */
    @GET("gift/v1/wallpaper/find-by-packageId")
    fun loadWallpaperWebtoon(@Query("packageId") packageId: Long): Single<Response<ApiResult<WallpaperWebtoonApiData>>>

    /**
     * path: /find-by-contentId
     * method: GET
     * description: 根据作品ID那个查找套餐
     */
    @GET("gift/v1/wallpaper/find-by-contentId")
    fun loadWallpaperWebtoonByContentId(@Query("contentId") contentId: String): Single<Response<ApiResult<WallpaperWebtoonApiData>>>


    /**
     * Takes the same contentId query and returns the same result type as
     * loadWallpaperWebtoonByContentId, but calls the find-by-contentId-tab path.
     */
    @GET("gift/v1/wallpaper/find-by-contentId-tab")
    fun loadWallpaperWebtoonOnTab(@Query("contentId") contentId: String): Single<Response<ApiResult<WallpaperWebtoonApiData>>>
}
