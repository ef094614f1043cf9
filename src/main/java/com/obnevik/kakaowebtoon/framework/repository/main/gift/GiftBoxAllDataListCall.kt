/*
 * A singleton that, each time it is invoked, looks up GiftApi and requests the full gift box list,
 * returning the Retrofit response as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftApiData
import retrofit2.Response
import io.reactivex.Single
internal object GiftBoxAllDataListCall : () -> Single<Response<ApiResult<MainGiftApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<MainGiftApiData?>>> {
        val giftApi = ServiceLocator.getObj(GiftApi::class.java)
        // The lookup result is nullable, and the !! here turns a missing GiftApi into a
        // NullPointerException.
        return giftApi!!.getGiftBoxAllDataList()
    }
}
