/*
 * Fetches episode download data and checks the user's device, turning each API reply into view
 * data or an ApiException. checkDevice and getDownloadData each wrap an API call in
 * ApiRequestManager.checkResponse, then flatMap the ApiResponse into a private mapper. On success
 * the mapper converts the result, and on failure it raises an ApiException. getDownloadData builds
 * a nonce and timestamp before the request and passes the same pair to the converter, so each
 * DownloadInfo carries the values it was requested with. The paged getData from DataRepository
 * always errors.
 */
package app.content

import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthUserDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeEpisodeApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.UseType
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.request.ViewerEpisodeBody
import app.api.AuthApi
import app.api.ViewerApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single
import java.security.SecureRandom
import java.util.Date
import org.apache.commons.lang3.RandomStringUtils

class EpisodeRepository : DataRepository<ContentInfo2, HomeEpisodeApiData, String> {

    /**
     * Both API clients are looked up from Koin when the repository is constructed, so Koin must
     * already hold definitions for them.
     */
    val api: ViewerApi = KoinJavaComponent.get<ViewerApi>(ViewerApi::class.java)
    val authApi: AuthApi = KoinJavaComponent.get<AuthApi>(AuthApi::class.java)
    /**
     * One SecureRandom lives as long as the repository and is reused for every nonce.
     */
    private val nonceRandom = SecureRandom()

    /**
     * Always returns a failed Single with code 500, whatever key, paging key or extras are passed.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: String): Single<List<ContentInfo2>> {
        return Single.error(ApiException(500, "not used."))
    }

    private fun mapDeviceResponse(response: ApiResponse<*>): Single<DownloadDeviceInfo> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                // A null result makes the converter return null, which reaches the elvis branch. A
                // converted value without currentDeviceId is also rejected, so only a result that
                // carries a device id succeeds.
                convertAuthUserDetailApiData(response.result as AuthUserDetailApiData?)?.let {
                    if (it.currentDeviceId == null) {
                        return Single.error(ApiException("invalid data"))
                    } else {
                        return Single.just(it)
                    }
                } ?: return Single.error(ApiException("invalid data"))
            }
            is ApiResponse.Failure<*> -> {
                val error = response.errorApiData.apply {
                    // An UNKNOWN_DEVICE error keeps its type as the exception message so callers
                    // can tell it apart. Any other failure uses the first error's message instead.
                    if (this.errors?.firstOrNull()?.errorType == "UNKNOWN_DEVICE") {
                        return Single.error(ApiException(this.errors?.firstOrNull()?.errorType))
                    }
                }
                Single.error(ApiException(error.errors?.get(0)?.errorMessage))
            }
        }
    }

    fun checkDevice(token: String): Single<DownloadDeviceInfo> {
        // The token goes straight to getUser, and the outcome is the device info or the
        // ApiException built by mapDeviceResponse.
        return ApiRequestManager.checkResponse {
            authApi.getUser(token)
        }.flatMap {
            mapDeviceResponse(it)
        }
    }

    /**
     * Failures are handled exactly as in mapDeviceResponse. On success the request's nonce and
     * timestamp travel on with the response meta into the converter.
     */
    private fun mapDownloadResponse(nonce: String, timestamp: Long, response: ApiResponse<*>): Single<List<DownloadInfo>> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                return Single.just(convertApiDataToViewData(response.result as ViewerEpisodeResourcesApiData?, nonce, timestamp, response.meta))
            }
            is ApiResponse.Failure<*> -> {
                val error = response.errorApiData.apply {
                    if (this.errors?.firstOrNull()?.errorType == "UNKNOWN_DEVICE") {
                        return Single.error(ApiException(this.errors?.firstOrNull()?.errorType))
                    }
                }
                Single.error(ApiException(error.errors?.get(0)?.errorMessage))
            }
        }
    }

    fun getDownloadData(episodeId: Long): Single<List<DownloadInfo>> {
        // Builds 30 characters, each chosen by nonceRandom from the letters of "nonce". Passing 0
        // for both start and end together with a char array limits the picks to those letters.
        val nonce = RandomStringUtils.random(30, 0, 0, false, false, "nonce".toCharArray(), nonceRandom)
        // Milliseconds since the epoch at call time. The value is sent in the request body and
        // stored in the resulting DownloadInfo.
        val ts = Date().time
        return ApiRequestManager.checkResponse {
            api.getEpisodeMedia(episodeId, ViewerEpisodeBody(episodeId, "AES_CBC_WEBP", nonce, ts, false))
        }.flatMap {
            mapDownloadResponse(nonce, ts, it)
        }
    }

    fun convertApiDataToViewData(data: ViewerEpisodeResourcesApiData?, nonce: String, timestamp: Long, meta: ApiResult.Meta?): List<DownloadInfo> {
        // The result is empty for null data and holds at most one item otherwise.
        val list = arrayListOf<DownloadInfo>()
        data?.let {
            // The adult badge exists only when the meta carries that icon; otherwise badges stays
            // null.
            val badges = meta?.icons?.CONTENT_BADGE_ADULT?.let {
                arrayListOf<Badge>(Badge(it, "19", null))
            }

            // Missing view flags default to scroll view on, page turning off, turning direction
            // true and no margin.
            val d1 = it.content?.let { content ->
                DownloadInfo.DownloadContent(
                    content.id,
                    content.seoId,
                    content.ageLimit,
                    content.defaultView,
                    content.scrollView ?: true,
                    content.turningPageView ?: false,
                    content.turningPageDirection ?: true,
                    content.hasMargin ?: false,
                    content.adult,
                    content.language,
                    content.title,
                    badges
                )
            }

            // A null contentId, season episode number or season number becomes 0, and the status
            // flag is true only when the status equals SELLING. The use type is mapped with the
            // free-wait flag set to false, so GIDAMOO gives WAITFREE and PAY gives NONE.
            val d2 = it.episode?.let { episode ->
                DownloadInfo.DownloadEpisode(
                    episode.id,
                    episode.no,
                    episode.asset,
                    episode.contentId ?: 0,
                    episode.serialStartDateTime,
                    episode.read,
                    episode.readable,
                    episode.seasonEpisodeNo ?: 0,
                    episode.seasonNo ?: 0,
                    episode.seoId,
                    episode.status == "SELLING",
                    episode.title,
                    episode.useEndDateTime,
                    getUseType(it.episode?.useType, false),
                    episode.adult,
                    episode.viewerAsset?.bgm,
                    episode.viewerAsset?.externalVideoKey,
                    episode.viewerAsset?.externalVideoFrom,
                    episode.viewerAsset?.externalVideoLocation
                )
            }

            // A missing aid or zid becomes an empty string, a missing file list becomes an empty
            // list and a missing total size becomes 0. Each file keeps its height and width, and
            // an absent url becomes an empty string.
            val d3 = it.media?.let { media ->
                DownloadInfo.Media(
                    media.aid ?: "",
                    media.codec,
                    media.container,
                    media.files?.map { file ->
                        DownloadInfo.Media.ImageFile(
                            file.height,
                            file.url ?: "",
                            file.width
                        )
                    } ?: listOf(),
                    media.totalSize ?: 0,
                    media.zid ?: ""
                )
            }

            // If any of the three parts is missing, no DownloadInfo is added. For example, a
            // payload with content and episode but no media returns an empty list.
            if(d1 != null && d2 != null && d3 != null) {
                list.add(DownloadInfo(d1, d2, d3, nonce, timestamp))
            }
        }
        return list
    }

    // Maps the episode's use type to the stored download type name.
    private fun getUseType(type: UseType?, isFreeWaitEpisode: Boolean): String {
        // With isFreeWaitEpisode true, every branch except FREE, POSSESSION and RENTAL returns
        // LIMIT_WAIT_FREE. A null type falls to else and gives NONE when the flag is false.
        return when(type) {
            UseType.FREE -> "FREE"
            UseType.PAY, UseType.NONE -> {
                if (isFreeWaitEpisode) "LIMIT_WAIT_FREE" else "NONE"
            }
            UseType.GIDAMOO -> {
                if (isFreeWaitEpisode) "LIMIT_WAIT_FREE" else "WAITFREE"
            }
            UseType.EARLY_ACCESS -> {
                if (isFreeWaitEpisode) "LIMIT_WAIT_FREE" else "PREVIEW"
            }
            UseType.POSSESSION -> "POSSESSION"
            UseType.RENTAL -> "RENTAL"
            else -> {
                if (isFreeWaitEpisode) "LIMIT_WAIT_FREE" else "NONE"
            }
        }
    }

    fun convertAuthUserDetailApiData(data: AuthUserDetailApiData?): DownloadDeviceInfo? {
        if(data == null)
            return null

        // An absent device id becomes an empty string, the remove count becomes 0 and the
        // registered list becomes empty. Both limits are passed through unchanged.
        val presentToken = data.currentDeviceId ?: ""
        val deleteDeviceCnt = data.deviceData?.deviceRemoveCount ?: 0
        val registerList = data.deviceData?.registeredDeviceIdList ?: emptyList()
        return DownloadDeviceInfo(presentToken, deviceRemoveCount = deleteDeviceCnt, registeredDeviceIdList = registerList, deviceRegisterLimit = data.deviceRegisterLimit, deviceRemoveLimitPerMonth = data.deviceRemoveLimitPerMonth)
    }

}
