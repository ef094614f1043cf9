/*
 * Fetches billing intro data for the signed-in user from the billing API, as a stateless object
 * that can be passed wherever a function returning this Single is expected.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import app.api.BillingApi
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.billing.IntroApiData
import io.reactivex.Single
import retrofit2.Response

internal object IntroRequest : () -> Single<Response<ApiResult<IntroApiData>>> {
    /**
     * The "KW_CHN" and "ANDROID" arguments are fixed. The user id and main language are read on
     * each call, so a login or language change between calls is reflected.
     */
    override fun invoke(): Single<Response<ApiResult<IntroApiData>>> =
        ServiceLocator.getObj(BillingApi::class.java).getIntro(
            "KW_CHN",
            LoginManager.getInstance().userId,
            "ANDROID",
            RegionSettings.getMainLanguage()
        )
}
