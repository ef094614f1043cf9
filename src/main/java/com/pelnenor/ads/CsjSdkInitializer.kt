/*
 * Starts the mediation ad SDK with a config built from AdsConfig and the stored personalization
 * setting, and gives access to its ad manager afterwards. init builds a TTAdConfig that carries
 * two things: a custom controller that refuses location, phone state and Android ID while
 * supplying the OAID and a privacy config, and a mediation config with the same OAID and a
 * personalization flag as local extras. After TTAdSdk.init, the SDK is started with InitCallback,
 * which only logs the outcome. get just returns TTAdSdk's ad manager, so init should run first.
 */
package com.pelnenor.ads

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

internal object CsjSdkInitializer {

    /**
     * Answers the SDK's privacy queries; the context is kept only so PrivacyConfig can read
     * AdSettings.
     */
    class CustomController(private val context: Context) : TTCustomController() {
        /**
         * 是否允许sdk主动使用地理位置信息
         *
         * @return true可以获取，false禁止获取
         */
        override fun isCanUseLocation(): Boolean {
            return false
        }

        /**
         * 是否允许sdk主动使用手机硬件参数
         *
         * @return true可以使用，false禁止使用
         */
        override fun isCanUsePhoneState(): Boolean {
            return false
        }

        override fun isCanUseAndroidId(): Boolean {
            return false
        }

        /**
         * Reads AdsConfig.adOAID on each call instead of caching it, so the SDK gets whatever
         * value AdsConfig holds when it asks.
         */
        override fun getDevOaid(): String {
            return AdsConfig.adOAID
        }

        override fun getMediationPrivacyConfig(): IMediationPrivacyConfig? {
            return PrivacyConfig(context)
        }

        class PrivacyConfig(private val context: Context) : MediationPrivacyConfig() {
            override fun isLimitPersonalAds(): Boolean {
                // Returns the inverse of the stored setting each time it is queried.
                return !AdSettings.getPersonalPrivacyAd(context)
            }
        }
    }

    internal class InitCallback : TTAdSdk.Callback {
        override fun fail(code: Int, message: String?) {
            AdsLogger.d("tg_ad_mob\$AdsLog", "初始化失败 code:$code, message:$message")
        }

        override fun success() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "doInit 初始化成功")
        }
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(AdsConfig.CSJAppId)
            .appName(context.getString(R.string.app_name))
            .debug(false)
            .useMediation(true)
            .customController(createCustomController(context))
            .setMediationConfig(createMediationConfig(context))
            .build()
    }

    private fun initSdk(context: Context) {
        val buildConfig = buildConfig(context)
        TTAdSdk.init(context, buildConfig)
        TTAdSdk.start(InitCallback())
    }

    private fun createCustomController(context: Context): TTCustomController {
        return CustomController(context)
    }

    private fun createMediationConfig(context: Context): MediationConfig {
        // 个人隐私设置入口
        val personalStatus = AdSettings.getPersonalPrivacyAd(context)
        // The stored setting becomes a number: true gives 1 and false gives 2, so a user who
        // turned personalized ads off sends 2 here while PrivacyConfig reports that ads are
        // limited.
        val isPersonalized = if (personalStatus) {
            1
        } else {
            2
        }
        val oaid = AdsConfig.adOAID
        AdsLogger.d("tg_ad_mob\$AdsLog", "====> oaid:$oaid, isPersonalized:$personalStatus")
        val localExtras = mapOf(
            // 是否允许个性化广告 1：是  2：否
            "persional_ad_status_key" to isPersonalized,
            "oaid_key" to oaid
        )
        return MediationConfig.Builder()
            .setLocalExtra(localExtras)
            .build()
    }


    fun init(context: Context) {
        initSdk(context)
    }

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }
}
