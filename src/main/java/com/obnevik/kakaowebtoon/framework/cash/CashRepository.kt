/*
 * Single shared holder of the install API: it fetches JalmeTixInstallApi from Koin when
 * constructed and passes install notifications through as a Single of the Retrofit response.
 */
package com.obnevik.kakaowebtoon.framework.cash

import app.api.JalmeTixInstallApi
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.serverapi.data.cash.JalmeTixApplyData
import retrofit2.Response
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class CashRepository {
    private val api: JalmeTixInstallApi

    private object SingletonHolder { val INSTANCE = CashRepository() }
    /**
     * Koin must already provide JalmeTixInstallApi when instance is first read, because the lookup
     * runs in this constructor.
     */
    init {
        api = KoinJavaComponent.get(JalmeTixInstallApi::class.java)
    }
    companion object {
        val instance: CashRepository by lazy { SingletonHolder.INSTANCE }
    }

    fun notifyInstalled(jsonObject: JsonObject)
    : Single<Response<JalmeTixApplyData>> {
        return api.notifyInstalled(jsonObject)
    }
}
