/*
 * Posts a raw JsonObject to /notify/installed on the CASH_FRIENDS_APPLY_SERVER host. The reply is
 * decoded directly into JalmeTixApplyData, with no ApiResult wrapper.
 */
package app.api

import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.cash.JalmeTixApplyData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

@KWHost(type = ServerType.CASH_FRIENDS_APPLY_SERVER)
interface JalmeTixInstallApi{
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL.
     */
    @POST("/notify/installed")
    fun notifyInstalled(@Body jsonObject: JsonObject): Single<Response<JalmeTixApplyData>>
}
