/*
 * Fetches wallpaper tabs, wallpaper packages and single packages from WallpaperApi, then maps the
 * API payloads into view data. Each public loader hands the API's Single to convertResponse, or
 * for loadMyWallpaper repeats the same two steps inline. ApiRequestManager checks the response,
 * then mapResponseToResult either runs a converter on the success result or turns a failure into
 * an ApiException error. The converters put defaults such as 0, an empty string or false in place
 * of missing fields. Package conversion also converts each wallpaper the package contains.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

import app.api.WallpaperApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.wallpaper.WallpaperApiData
import com.obnevik.kakaowebtoon.serverapi.data.wallpaper.WallpaperContentApiData
import com.obnevik.kakaowebtoon.serverapi.data.wallpaper.WallpaperReceivedApiData
import com.obnevik.kakaowebtoon.serverapi.data.wallpaper.WallpaperWebtoonApiData
import network.error.ApiException
import retrofit2.Response
import io.reactivex.Single
class WallpaperDataSource {

    /**
     * Resolved lazily on first use, so the ServiceLocator must be able to supply a WallpaperApi
     * before any load method is first called.
     */
    private val api: WallpaperApi by lazy { ServiceLocator.getObj(WallpaperApi::class.java) }

    private fun convertApiData2WallpaperTabViewData(data: WallpaperApiData?): List<WallpaperTabViewData> {
        val viewDataList: ArrayList<WallpaperTabViewData> = ArrayList<WallpaperTabViewData>()
        // A null payload or a null scheme list yields an empty list; a scheme without a title or
        // package id gets "" or 0.
        data?.wallpaperSchemes?.forEach { viewDataList.add(WallpaperTabViewData(it.title ?: "", it.packageId ?: 0)) }
        return viewDataList
    }

    private fun convertToWebtoonViewDataList(data: WallpaperApiData?): List<WallpaperWebtoonViewData> {
        val viewDataList: ArrayList<WallpaperWebtoonViewData> = ArrayList()
        // Packages from this list are always marked as not the user's own wallpaper.
        data?.wallpaperPackages?.forEach { viewDataList.add(convertToWebtoonViewData(it, false)) }
        return viewDataList
    }

    private fun convertToWebtoonViewData(data: WallpaperWebtoonApiData?, isMyWallpaper: Boolean): WallpaperWebtoonViewData {
        // The package id falls back to 0 when missing, and every nested wallpaper then receives
        // that same 0L; a null userWallpaperList stays null rather than becoming an empty list.
        return WallpaperWebtoonViewData(data?.packageId ?: 0,
                data?.contentId ?: 0,
                data?.contentTitle ?: "",
                data?.shortContentName ?: "",
                data?.totalCount ?: 0,
                data?.receiveCount ?: 0,
                data?.publicationDt ?: "",
                data?.userWallpaperList?.map { convertToContentViewData(data.packageId ?: 0L, data.contentId, data.contentTitle, it) },
                isMyWallpaper,
                // complete when every wallpaper of the package has been received
                data?.totalCount == data?.receiveCount,
                thumbnailUrl = data?.thumbnailUrl ?: "",
                maskImageUrl = data?.thumbnailUrl ?: "",
                missionStr = data?.missionStr,
                missionCount = data?.missionCount ?: 0,
                missionDoneCount = data?.missionDoneCount ?: 0)
    }

    /**
     * The package id, content id and content title come from the enclosing package, so each
     * wallpaper carries its parent's identity.
     */
    private fun convertToContentViewData(packageId: Long,
                                         contentId: Long?,
                                         contentTitle: String?,
                                         data: WallpaperContentApiData): WallpaperContentViewData {
        return WallpaperContentViewData(
                wallpaperId = data.wallpaperId ?: 0,
                packageId = packageId,
                title = data.title ?: "",
                wallpaperType = data.wallpaperType.toWallpaperType(),
                received = data.received ?: false,
                copyright = data.copyright?.trim() ?: "",
                missStr = data.missStr,
                wallpaperPreviewUrl = data.wallpaperPreviewUrl,
                wallpaperThumbnailUrl = data.wallpaperThumbnailUrl,
                collectionChips = data.collectionChips?.convertToCollectionChips(),
                gonnaGet = data.gonnaGet ?: false,
                collectionCode = data.collectionCode ?: "",
                publicationDt = data.publicationDt,
                wallpaperSize = data.wallpaperSize ?: 0L,
                createDt = data.createDt,
                wallpaperDownloadUrl = data.wallpaperImageUrl ?: "",
                showCompleteButton = data.showCompleteButton ?: false,
                contentId = contentId,
                contentTitle = contentTitle
        )
    }

    /**
     * A null list returns null, not an empty list; a chip without a type becomes "".
     */
    private fun List<WallpaperReceivedApiData>?.convertToCollectionChips(): List<WallpaperReceivedViewData>? {
        return this?.map {
            WallpaperReceivedViewData(it.receiveChipType ?: "")
        }
    }

    private fun String?.toWallpaperType(): WallpaperType {
        // Only the exact string "HIDDEN_WALLPAPER" gives HIDDEN_WALLPAPER; null or any other
        // value, including a different letter case, falls back to PLOT_WALLPAPER.
        return if(this == "HIDDEN_WALLPAPER") WallpaperType.HIDDEN_WALLPAPER else WallpaperType.PLOT_WALLPAPER
    }

    fun loadWallpaperTab() : Single<List<WallpaperTabViewData>> = convertResponse(api.loadWallpaperTab(), this::convertApiData2WallpaperTabViewData)

    // 0 loads all wallpapers, any other value only the user's own
    fun loadMyWallpaper(isAdult: Int) : Single<List<WallpaperWebtoonViewData>> =
            ApiRequestManager.checkResponse { if (isAdult == 0) api.loadAllWallpaper() else api.loadUserWallpaper() }
                    .flatMap { mapResponseToResult({ convertToWebtoonViewDataList(it) }, it) }

    /**
     * Looked up by package id and flagged as not the user's own; the two content-id loaders below
     * set the flag to true.
     */
    fun loadWallpaperWebtoon(packageId: Long) : Single<WallpaperWebtoonViewData> =
            convertResponse(api.loadWallpaperWebtoon(packageId)) { convertToWebtoonViewData(it, false) }

    fun loadWallpaperWebtoonOnTab(contentId: String) : Single<WallpaperWebtoonViewData> =
            convertResponse(api.loadWallpaperWebtoonOnTab(contentId)) { convertToWebtoonViewData(it, true) }

    fun loadWallpaperWebtoonByContentId(contentId: String) : Single<WallpaperWebtoonViewData> =
            convertResponse(api.loadWallpaperWebtoonByContentId(contentId)) { convertToWebtoonViewData(it, true) }

    /**
     * The shared path for the single-request loaders: the check step produces an ApiResponse, and
     * flatMap turns it into either the converted value or an error.
     */
    private fun <T, R> convertResponse(with: Single<Response<ApiResult<T>>>, onSuccess: (T?) -> R)
            : Single<R> = ApiRequestManager.checkResponse { with }.flatMap { mapResponseToResult(onSuccess, it) }


    /**
     * The success result may be null, so every converter must accept null and supply defaults; a
     * failure carries its error code, type and message into the ApiException.
     */
    private fun <T, R> mapResponseToResult(onSuccess: (T?) -> R, response: ApiResponse<T>): Single<R> = when (response) {
        is ApiResponse.Success -> Single.just(onSuccess(response.result))
        is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
    }
}
