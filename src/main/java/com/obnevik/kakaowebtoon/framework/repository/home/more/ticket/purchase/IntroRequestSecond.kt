/*
 * Makes the same billing intro call as IntroRequest, exposed as another stateless object that can
 * serve as a function producing a Single of the raw response.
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

internal object IntroRequestSecond : () -> Single<Response<ApiResult<IntroApiData>>> {
    /**
     * Only the user id and main language vary between calls. Both are read fresh on each
     * invocation, and the BillingApi instance is looked up from ServiceLocator on each invocation
     * too.
     */
    override fun invoke(): Single<Response<ApiResult<IntroApiData>>> =
        ServiceLocator.getObj(BillingApi::class.java).getIntro(
            "KW_CHN",
            LoginManager.getInstance().userId,
            "ANDROID",
            RegionSettings.getMainLanguage()
        )
}
