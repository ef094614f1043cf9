/*
 * Bridges a Tangram rewarded-video ad into the mediation custom loader. load builds a
 * TangramRewardAD on a pool thread, with this object as its listener, and the SDK callbacks are
 * turned into the base class's call* notifications. The AdSlot given to load is kept so the reward
 * callback can report the slot's reward name and amount. showAd only forwards to the ad that load
 * built, and onDestroy drops that ad. The expose, play, extra-reward and no-argument reward
 * callbacks only log.
 */
package com.pelnenor.ads.adapter

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.pelnenor.ads.AdsConfig
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger
import com.pelnenor.ads.GdtAdShotOption
import com.pelnenor.ads.ThreadHelper
import com.qq.e.comm.util.AdError
import com.qq.e.tg.rewardAD.RewardResult
import com.qq.e.tg.rewardAD.TangramRewardAD
import com.qq.e.tg.rewardAD.TangramRewardADData
import com.qq.e.tg.rewardAD.TangramRewardADListenerV2

class GDTRewardVideoAdapter : MediationCustomRewardVideoLoader(), TangramRewardADListenerV2 {
    /**
     * Set on the pool thread inside load and cleared in onDestroy; showAd reads it, so it stays
     * null until the background task has run.
     */
    private var rewardAd: TangramRewardAD? = null
    /**
     * Kept from load so onReward(RewardResult) can read the reward name and amount when the reward
     * arrives later.
     */
    private var adSlot: AdSlot? = null
    override fun load(
        context: Context,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig
    ) {
        this.adSlot = adSlot
        // The SDK ad is built and loaded off the calling thread, so load returns before any of it
        // runs and results come back only through the listener methods below.
        ThreadHelper.runOnThreadPool {
            // A missing slot, a missing entry or a value of another type gives null, and that null
            // is still passed to getLoadAdParams.
            val gdtAdShotOption =
                adSlot?.getMediationAdSlot()?.getExtraObject()?.get("KEY_GDT_AD_SHOT_OPTION") as? GdtAdShotOption
            val ad = TangramRewardAD(
                context, AdsConfig.GDTAppId, serviceConfig.getADNNetworkSlotId(), this
            )
            // Stored before loading so showAd can reach the ad once onADLoad has reported success.
            rewardAd = ad
            ad.setLoadAdParams(AdsHelper.getLoadAdParams(context, gdtAdShotOption))
            rewardAd?.loadAD()
        }
    }

    override fun onADCached() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADCached")
        // Cache completion is reported on its own, apart from the load success that onADLoad
        // reports.
        callAdVideoCache()
    }

    override fun onADClick() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADClick")
        callRewardVideoAdClick()
    }

    override fun onADClose() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADClose")
        callRewardVideoAdClosed()
    }

    override fun onADComplete() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADComplete")
        callRewardVideoComplete()
    }

    override fun onADExpose() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADExpose")
    }

    override fun onADLoad() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADLoad")
        callLoadSuccess()
    }

    override fun onADPlay(tangramRewardADData: TangramRewardADData?) {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADPlay")
    }

    override fun onADShow() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onADShow")
        callRewardVideoAdShow()
    }

    override fun onDestroy() {
        // The base cleanup runs first, then the reference is dropped, so a later showAd does
        // nothing.
        super.onDestroy()
        rewardAd = null
    }

    /**
     * Every path ends in callLoadFail; with no error object, the fixed code 40000 and a generic
     * message are reported instead.
     */
    override fun onError(adError: AdError?) {
        val code = adError?.getErrorCode()
        val msg = adError?.getErrorMsg()
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onError code:$code, $msg")
        if (adError != null) {
            callLoadFail(adError.getErrorCode(), adError.getErrorMsg())
        } else {
            callLoadFail(40000, "no reward ad.")
        }
    }

    override fun onExtraReward(info: String?) {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onExtraReward:$info")
    }

    override fun onReward() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onReward")
    }

    override fun showAd(activity: Activity) {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> showAd")
        // This does nothing while rewardAd is null, as before load's background task assigns it or
        // after onDestroy; the activity argument is not passed on.
        rewardAd?.showAD()
    }

    /**
     * The S2S flag, error code and secId are only logged; the verify notification is sent on every
     * call, whatever the result holds.
     */
    override fun onReward(rewardResult: RewardResult?) {
        val isS2SRewardSuccess = rewardResult?.isS2SRewardSuccess()
        val errorCode = rewardResult?.getErrorCode()
        val secId = rewardResult?.getSecId()
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> onReward result, isS2SRewardSuccess:${isS2SRewardSuccess}, errorCode:${errorCode}, secId:${secId}")

        // Name and amount come from the slot saved in load; with no slot they fall back to an
        // empty name and 0f.
        callRewardVideoRewardVerify(object : MediationRewardItem {
            override fun getRewardName(): String {
                return adSlot?.getMediationAdSlot()?.getRewardName() ?: ""
            }

            override fun getAmount(): Float {
                return adSlot?.getMediationAdSlot()?.getRewardAmount() ?: 0f
            }

            override fun rewardVerify(): Boolean {
                return true
            }

            override fun getCustomData(): MutableMap<String, Any> {
                return mutableMapOf()
            }
        })
    }
}
