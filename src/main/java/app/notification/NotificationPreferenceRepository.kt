/*
 * Fetches and updates the user's notification preferences through NewsApi, which it gets from
 * ServiceLocator on every call. getData, putNotification and putSleep each build a request inside
 * ApiRequestManager.checkResponse and flatMap the resulting ApiResponse. A Success becomes a
 * one-element list of view data, and a Failure becomes an ApiException carrying the response code
 * and message. Only getData moves onto the computation scheduler before mapping.
 * upSystemNotificationStatus reports the device's notification switch separately and reduces the
 * outcome to a Boolean. The class holds no state, so each request is built fresh.
 */
package app.notification

import app.api.NewsApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.AppContextHolder
import app.util.DeviceInfo
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.setting.NotificationPreferenceApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.SingleSource

class NotificationPreferenceRepository :
    DataRepository<NotificationPreferenceViewData, NotificationPreferenceApiData, String> {
    /**
     * The result has at most one element: it is empty for null data, and otherwise holds one item
     * in which missing toggles count as enabled. For example, a payload with
     * marketingNotificationEnabled null and sleepMode null yields marketing true, sleep mode off,
     * and a window of 0 to 0.
     */
    fun convertApiDataToViewData(data: NotificationPreferenceApiData?): List<NotificationPreferenceViewData> {
        val result = mutableListOf<NotificationPreferenceViewData>()
        // A null payload gives an empty list, not an error, so callers of a successful request
        // must still handle an empty result.
        if (data == null) return result

        // Every per-type toggle left null by the server is treated as on.
        val marketingNotificationEnabled = data.marketingNotificationEnabled ?: true
        val episodeUpdateNotificationEnabled = data.episodeUpdateNotificationEnabled ?: true
        val waitForFreeTicketUnlockedNotificationEnabled =
            data.waitForFreeTicketUnlockedNotificationEnabled ?: true
        val notificationDuringNightEnabled = data.notificationDuringNightEnabled ?: true
        val commentLikeNotificationEnabled = data.commentLikeNotificationEnabled ?: true
        val commentReplyNotificationEnabled = data.commentReplyNotificationEnabled ?: true
        val cashExpireNotificationEnabled = data.cashExpireNotificationEnabled ?: true
        val tickerExpireNotificationEnabled = data.tickerExpireNotificationEnabled ?: true
        // Sleep mode defaults the other way, to off. Its window falls back to 0 for each bound
        // that is missing, even when sleepMode itself is present.
        val sleepModeEnabled = data.sleepMode?.enabled ?: false
        val startTime = data.sleepMode?.from ?: 0L
        val endTime = data.sleepMode?.to ?: 0L
        result.add(
            NotificationPreferenceViewData(
                marketingNotificationEnabled = marketingNotificationEnabled,
                episodeUpdateNotificationEnabled = episodeUpdateNotificationEnabled,
                waitForFreeTicketUnlockedNotificationEnabled = waitForFreeTicketUnlockedNotificationEnabled,
                notificationDuringNightEnabled = notificationDuringNightEnabled,
                commentLikeNotificationEnabled = commentLikeNotificationEnabled,
                commentReplyNotificationEnabled = commentReplyNotificationEnabled,
                cashExpireNotificationEnabled = cashExpireNotificationEnabled,
                tickerExpireNotificationEnabled = tickerExpireNotificationEnabled,
                sleepModeFrom = startTime,
                sleepModeTo = endTime,
                sleepModeEnabled = sleepModeEnabled
            )
        )
        return result
    }

    /**
     * repoKey and dataLoadType are ignored. Only extras reaches the API, as the single request
     * argument.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<NotificationPreferenceViewData>> {

        // The lambda supplies the call, and the ApiResponse produced from it flows into
        // mapDataResponse.
        return ApiRequestManager.checkResponse<NotificationPreferenceApiData> {
            ServiceLocator.getObj(NewsApi::class.java)
                .getNotificationPreferences(extras)
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(this::mapDataResponse)
    }

    /**
     * A Failure becomes an error signal, so subscribers receive the ApiException through onError
     * rather than as a value.
     */
    private fun mapDataResponse(apiResponse: ApiResponse<NotificationPreferenceApiData>): SingleSource<List<NotificationPreferenceViewData>>? {
        return when (apiResponse) {
            is ApiResponse.Success -> {
                Single.just(convertApiDataToViewData(apiResponse.result))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(apiResponse.responseCode, apiResponse.errorMessage))
            }
        }
    }

    /**
     * This behaves the same as mapDataResponse and mapPutSleepResponse, so a change to the error
     * mapping must be repeated in all three.
     */
    private fun mapPutNotificationResponse(apiResponse: ApiResponse<NotificationPreferenceApiData>): SingleSource<List<NotificationPreferenceViewData>>? {
        return when (apiResponse) {
            is ApiResponse.Success -> {
                Single.just(convertApiDataToViewData(apiResponse.result))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(apiResponse.responseCode, apiResponse.errorMessage))
            }
        }
    }

    /**
     * The full set of toggles is sent in one body, not only the changed ones, so every field of
     * requestViewData must hold the intended value. Unlike getData, there is no scheduler switch
     * before the flatMap.
     */
    fun putNotification(requestViewData: NotificationPreferenceRequestViewData): Single<List<NotificationPreferenceViewData>> {
        return ApiRequestManager.checkResponse<NotificationPreferenceApiData> {
            val api = ServiceLocator.getObj(NewsApi::class.java)
            val json = JsonObject().apply {
                addProperty(
                    "commentLikeNotificationEnabled",
                    requestViewData.commentLikeNotificationEnabled
                )
                addProperty(
                    "commentReplyNotificationEnabled",
                    requestViewData.commentReplyNotificationEnabled
                )
                addProperty(
                    "episodeUpdateNotificationEnabled",
                    requestViewData.episodeUpdateNotificationEnabled
                )
                addProperty("marketingNotificationEnabled", requestViewData.marketingNotificationEnabled)
                addProperty(
                    "notificationDuringNightEnabled",
                    requestViewData.notificationDuringNightEnabled
                )
                addProperty(
                    "waitForFreeTicketUnlockedNotificationEnabled",
                    requestViewData.waitForFreeTicketUnlockedNotificationEnabled
                )
                // The body key is spelled cashExpiredNotificationEnabled, while the field read
                // back in convertApiDataToViewData is cashExpireNotificationEnabled. The key
                // string is what the server receives, so it must not follow a property rename.
                addProperty(
                    "cashExpiredNotificationEnabled",
                    requestViewData.cashExpireNotificationEnable
                )
                // The same rule applies here: the key ticketExpiredNotificationEnabled differs
                // from the property names on both the request and the response side.
                addProperty(
                    "ticketExpiredNotificationEnabled",
                    requestViewData.tickerExpireNotificationEnable
                )
                // The device-level notification state is read at the time the request is built, so
                // each preference update also reports it.
                addProperty(
                    "systemSwitch",
                    DeviceInfo.isDeviceNotificationOn(AppContextHolder.context)
                )
            }
            api.putNotificationPreferences(json)
        }.flatMap(this::mapPutNotificationResponse)
    }

    /**
     * Although this handles a sleep mode update, the response goes through
     * convertApiDataToViewData. The returned item therefore carries every toggle, not only the
     * sleep window.
     */
    private fun mapPutSleepResponse(apiResponse: ApiResponse<NotificationPreferenceApiData>): SingleSource<List<NotificationPreferenceViewData>>? {
        return when (apiResponse) {
            is ApiResponse.Success -> {
                Single.just(convertApiDataToViewData(apiResponse.result))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(apiResponse.responseCode, apiResponse.errorMessage))
            }
        }
    }

    /**
     * This bypasses checkResponse. Any error after the request is created, such as a network
     * failure, becomes false, so the returned Single emits a value instead of failing.
     */
    fun upSystemNotificationStatus(systemSwitch: Boolean): Single<Boolean> {
        val json = JsonObject().apply {
            addProperty("systemSwitch", systemSwitch)
            // The device id comes from AppVersionInfo here, whereas putSleep takes it from the
            // caller's request data.
            addProperty("deviceId", AppVersionInfo.getAppId())
        }
        return ServiceLocator.getObj(NewsApi::class.java)
            .upSystemNotificationStatus(json)
            .map(this::isSuccessfulResponse)
            .onErrorReturn(this::falseOnError)
    }

    /**
     * Retrofit counts status codes 200 to 299 as successful, so a 204 gives true and a 401 gives
     * false.
     */
    private fun isSuccessfulResponse(response: Response<*>): Boolean {
        return response.isSuccessful
    }

    /**
     * The throwable is discarded, so every kind of error looks the same to callers.
     */
    private fun falseOnError(throwable: Throwable): Boolean {
        return false
    }

    /**
     * Sends the enabled flag and the start and end of the window as from and to. The result is the
     * full updated preference item.
     */
    fun putSleep(requestViewData: NotificationPreferenceSleepRequestViewData): Single<List<NotificationPreferenceViewData>> {
        return ApiRequestManager.checkResponse<NotificationPreferenceApiData> {
            val api = ServiceLocator.getObj(NewsApi::class.java)
            val json = JsonObject().apply {
                addProperty("deviceId", requestViewData.deviceId)
                addProperty("enabled", requestViewData.enabled)
                addProperty("from", requestViewData.start)
                addProperty("to", requestViewData.end)
            }
            api.putSleepModePreferences(json)
        }.flatMap(this::mapPutSleepResponse)
    }
}
