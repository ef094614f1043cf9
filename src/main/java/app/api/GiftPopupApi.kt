/*
 * Declares two parameterless GET endpoints, one for main popups and one for gift notification
 * text. Each returns a Single of the raw Response wrapped in ApiResult, so callers must check the
 * HTTP status themselves.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.GiftNotificationApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainPopupApiData
import retrofit2.Response
import retrofit2.http.GET
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface GiftPopupApi {
    @GET("popup/v1/main-popups")
    fun getPopup(): Single<Response<ApiResult<MainPopupApiData>>>

    @GET("gift/v1/views/giftbox/copy-writing-text")
    fun getGiftNotification(): Single<Response<ApiResult<GiftNotificationApiData>>>
}
