/*
 * Converts mediation eCPM info into an AdnInfo, builds GDT load parameters from a GdtAdShotOption
 * and the stored privacy preference, and writes eCPM details to the ad log. All logging goes
 * through AdsLogger, so it appears only when that logger is enabled.
 */
package com.pelnenor.ads

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.qq.e.comm.constants.LoadAdParams

object AdsHelper {
    /**
     * 优先展示自定义的adn名称
     */
    fun getAdnInfo(adEcpmInfo: MediationAdEcpmInfo?): AdnInfo? {
        // A null input returns null rather than an empty AdnInfo.
        return adEcpmInfo?.let {
            // A non-empty custom name wins, so customSdkName "" with sdkName "gdt" yields "gdt".
            val adnName = if (!it.customSdkName.isNullOrEmpty()) it.customSdkName else it.sdkName
            AdnInfo(it.slotId, adnName)
        }
    }

    fun getLoadAdParams(context: Context?, option: GdtAdShotOption?): LoadAdParams {
        val params = LoadAdParams()
        // Without a context the preference cannot be read, so bare params return with no login,
        // hot-start or privacy settings.
        if (context == null) return params

        AdsLogger.d(AdsConfig.TAG, "=====> gdtAdShotOption: $option")
        // Login fields are copied only when an option is given and isLogin is true.
        if (option?.isLogin == true) {
            params.loginType = option.loginType
            params.loginAppId = option.userId
            params.loginOpenid = option.openId
        }

        // A null option means hotStart is false.
        params.hotStart = option?.isHotStart ?: false
        val canShowPersonalPrivacyAd: Boolean = AdSettings.getPersonalPrivacyAd(context)
        // The flag is inverted: personalised ads allowed gives 0, disallowed gives 1, and an unset
        // preference reads as allowed, so 0.
        params.passThroughInfo = mutableMapOf("nord" to if (canShowPersonalPrivacyAd) 0 else 1)

        return params
    }

    /**
     * 打印广告的源信息
     */
    fun logEcpmInfo(ecpmInfo: MediationAdEcpmInfo?) {
        // A null input logs nothing.
        if (ecpmInfo == null) return
        val sb: StringBuilder = StringBuilder()
        //adn的名称
        sb.append("EcpmInfo: \n")
            .append("adn名称 SdkName: ${ecpmInfo.sdkName},\n")
            .append("自定义adn名称 CustomSdkName: ${ecpmInfo.customSdkName},\n")
            //代码位ID
            .append("代码位Id SlotId: ${ecpmInfo.slotId},\n")
            //广告价格
            .append("广告价格 Ecpm: ${ecpmInfo.ecpm},\n")
            //广告竞价类型
            .append("广告竞价类型 ReqBiddingType: ${ecpmInfo.reqBiddingType},\n")
            //多阶底价标签
            .append("多阶底价标签 LevelTag: ${ecpmInfo.levelTag},\n")
            //多阶底价标签解析失败原因
            .append("多阶底价标签解析失败原因 ErrorMsg: ${ecpmInfo.errorMsg},\n")
            //adn请求Id
            .append("adn请求Id RequestId: ${ecpmInfo.requestId},\n")
            //广告类型
            .append("广告类型 RitType: ${ecpmInfo.ritType},\n")
            //AB实验Id
            .append("AB实验Id AbTestId: ${ecpmInfo.abTestId},\n")
            //场景Id
            .append("场景Id ScenarioId: ${ecpmInfo.scenarioId},\n")
            //流量分组Id
            .append("流量分组Id SegmentId: ${ecpmInfo.segmentId},\n")
            //流量分组渠道
            .append("流量分组渠道 Channel: ${ecpmInfo.channel},\n")
            //流量分组子渠道
            .append("流量分组子渠道 SubChannel: ${ecpmInfo.subChannel},\n")
            //开发者传入的自定义数据
            .append("开发者传入的自定义数据 customData: ${ecpmInfo.customData}")
        // Emitted as one multi-line debug entry under the shared tag.
        AdsLogger.d(AdsConfig.TAG, sb.toString())
    }
}
