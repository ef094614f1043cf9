/*
 * Wraps the remote calls behind the menu: the cash balance, reading and saving the user profile,
 * and the AiSee reply flag and URL. Each call goes through ApiRequestManager.checkResponse and
 * then flattens the ApiResponse, so an ApiResponse.Failure turns into a fallback value (an empty
 * string or false) instead of being passed on. getData reads the balance through
 * CashAddRepository2 from ServiceLocator and wraps it as a single menu item. The class keeps no
 * state of its own; each service is looked up from ServiceLocator at call time.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

import app.api.CommentApi
import app.api.UserProfileApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.DeviceInfo
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository2
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashBalancesData
import com.obnevik.kakaowebtoon.serverapi.data.menu.MenuApiData
import io.reactivex.Single
class MenuRemoteDataSource: DataRepository<MenuViewData, MenuApiData, Unit> {

    /**
     * Ignores repoKey, dataLoadType and extras; the emitted list always holds exactly one
     * MenuPointViewData built from the balance details.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: Unit): Single<List<MenuViewData>> {
        return ServiceLocator.getObj(CashAddRepository2::class.java).callApiBalancesDetails()
            .map { toCashItems(it) }
    }

    private fun toCashItems(it: CashBalancesData): List<MenuPointViewData> {
        return listOf(
            MenuPointViewData(
                point = it.totalAmount,
                isAutoPayInUse = it.autoPayInUse,
                autoPayBenefitRatio = it.autoPayBenefitRatio,
                eventAmount = it.eventAmount
            )
        )
    }

    fun convertApiDataToViewData(data: MenuApiData?): List<MenuViewData> {
        return emptyList()
    }

    fun getUserProfile(): Single<String> {
        return ApiRequestManager.checkResponse { ServiceLocator.getObj(UserProfileApi::class.java).getUserProfile() }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> {
                        // A Success with a null result also gives an empty string, so callers
                        // cannot tell a missing profile from a failed call.
                        Single.just(it.result?.jsonStr ?: "")
                    }

                    is ApiResponse.Failure -> {
                        Single.just("")
                    }
                }
            }
    }

    fun hasAiSeeReply(userId: String): Single<Boolean> {
        return ApiRequestManager.checkResponse { ServiceLocator.getObj(CommentApi::class.java).getAiSeeReply(userId) }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> {
                        // A null result counts as no reply, the same as a Failure.
                        Single.just(it.result ?: false)
                    }

                    is ApiResponse.Failure -> {
                        Single.just(false)
                    }
                }
            }
    }

    fun loadAiSeeUrl(userId: String): Single<String> {
        return ApiRequestManager.checkResponse {
            // Query map sent with the request: the current time in milliseconds as t, the device
            // brand, OS and name, a fixed app version, the stored oaid, and two qimei values from
            // CommonPref.
            ServiceLocator.getObj(CommentApi::class.java).getAiSeeUrl(userId, mutableMapOf<String,String>().apply {
                val t = System.currentTimeMillis().toString()
                val model = DeviceInfo.getDeviceOS()
                val hardware = DeviceInfo.getDeviceName()
                val brand = DeviceInfo.getDeviceBrand()
                put("t", t)
                put("brand", brand)
                put("os", model)
                put("hardware", hardware)
                put("version", "3.12.0")
                put("oaid", ServiceLocator.getObj(PodoLocalPrefs::class.java).oaid)
                put("qimei", ServiceLocator.getObj(CommonPref::class.java).ostar16)
                put("qimei36", ServiceLocator.getObj(CommonPref::class.java).ostar36)
            })
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> {
                        Single.just(it.result ?: "")
                    }

                    is ApiResponse.Failure -> {
                        Single.just("")
                    }
                }
            }
    }

    fun saveUserProfile(userProfileData: String): Single<Boolean> {
        return ApiRequestManager.checkResponse {
            // The profile string is sent as the jsonStr property of a JSON object, the same field
            // that getUserProfile reads back from the result.
            val dataJsonString = JsonObject().apply {
                addProperty("jsonStr", userProfileData)
            }
            ServiceLocator.getObj(UserProfileApi::class.java).saveUserProfile(dataJsonString)
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success<*> -> {
                        Single.just(true)
                    }

                    is ApiResponse.Failure -> {
                        Single.just(false)
                    }
                }
            }
    }
}
