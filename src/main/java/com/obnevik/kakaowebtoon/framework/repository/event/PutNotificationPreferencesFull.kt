/*
 * Sends a full notification preference set: invoke builds a Gson JsonObject from every toggle in
 * the view data plus deviceId and the device's notification switch, then calls
 * NewsApi.putNotificationPreferences.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.setting.NotificationPreferenceApiData
import app.notification.NotificationPreferenceRequestViewData
import app.api.NewsApi
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import app.util.AppContextHolder
import app.util.DeviceInfo
import io.reactivex.Single
internal class PutNotificationPreferencesFull(private val data: NotificationPreferenceRequestViewData) : () ->
Single<Response<ApiResult<NotificationPreferenceApiData>>> {

    override fun invoke(): Single<Response<ApiResult<NotificationPreferenceApiData>>> {
        val api = ServiceLocator.getObj(NewsApi::class.java)
        val jsonObject = JsonObject().apply {
            // deviceId comes from AppVersionInfo.getAppId(), which sets this body apart from the
            // one PutNotificationPreferences sends to the same endpoint.
            addProperty("deviceId",AppVersionInfo.getAppId())
            addProperty("commentLikeNotificationEnabled",data.commentLikeNotificationEnabled)
            addProperty("commentReplyNotificationEnabled",data.commentReplyNotificationEnabled)
            addProperty("episodeUpdateNotificationEnabled",data.episodeUpdateNotificationEnabled)
            addProperty("marketingNotificationEnabled",data.marketingNotificationEnabled)
            addProperty("notificationDuringNightEnabled",data.notificationDuringNightEnabled)
            addProperty("waitForFreeTicketUnlockedNotificationEnabled",data.waitForFreeTicketUnlockedNotificationEnabled)
            // Cash and ticket expiry keys take their values from view data properties named
            // cashExpireNotificationEnable and tickerExpireNotificationEnable.
            addProperty("cashExpiredNotificationEnabled",data.cashExpireNotificationEnable)
            addProperty("ticketExpiredNotificationEnabled",data.tickerExpireNotificationEnable)
            // systemSwitch is read from the device at each invoke, so it reflects the current
            // system setting rather than any stored choice.
            addProperty("systemSwitch",DeviceInfo.isDeviceNotificationOn(AppContextHolder.context))
        }
        return api.putNotificationPreferences(jsonObject)
    }

}
