/*
 * Wraps a gift info lookup as a no-argument function; invoke passes the stored string unchanged to
 * EventApi.loadGiftInfo and returns the list of gifts as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.EventGiftApiData
import app.api.EventApi
import retrofit2.Response
import io.reactivex.Single
internal class LoadGiftInfo (private val data: String) : () -> Single<Response<ApiResult<List<EventGiftApiData>>>> {
    override fun invoke(): Single<Response<ApiResult<List<EventGiftApiData>>>> {
        return ServiceLocator.getObj(EventApi::class.java).loadGiftInfo(data)
    }

}
