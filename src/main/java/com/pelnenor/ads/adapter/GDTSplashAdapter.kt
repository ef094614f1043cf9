/*
 * Loads a Tangram splash ad for the mediation splash loader and later shows it in a container the
 * caller supplies. load builds a TGSplashAD on a pool thread with an anonymous listener, which
 * maps the SDK's fetch, present, click, skip, dismiss and no-ad events onto the base class's call*
 * notifications, and then fetches without showing. When the fetch succeeds, preloadData also
 * starts a separate TGSplashPreloader for the same slot, and its result is only logged. showAd
 * renders the fetched ad into the given ViewGroup.
 */
package com.pelnenor.ads.adapter

import android.content.Context
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.pelnenor.ads.AdsConfig
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger
import com.pelnenor.ads.GdtAdShotOption
import com.pelnenor.ads.ThreadHelper
import com.qq.e.comm.util.AdError
import com.qq.e.tg.splash.SplashADPreloadListener
import com.qq.e.tg.splash.SplashOrder
import com.qq.e.tg.splash.TGSplashAD
import com.qq.e.tg.splash.TGSplashAdListenerV3
import com.qq.e.tg.splash.TGSplashPreloader

class GDTSplashAdapter : MediationCustomSplashLoader() {

    companion object {
        /**
         * Fetch timeout passed to the TGSplashAD constructor together with the listener.
         */
        private const val TIME_OUT = 3000
    }

    /**
     * Assigned on the pool thread in load; until then, the call in showAd does nothing.
     */
    private var splashAd: TGSplashAD? = null
    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig
    ) {
        // Building and fetching run off the calling thread, so load returns at once and success or
        // failure arrives only through the listener.
        ThreadHelper.runOnThreadPool {
            // Null when the slot, the extra map, the key or the type doesn't match; the same value
            // is used for both the fetch and the preload.
            val gdtAdShotOption =
                adSlot?.getMediationAdSlot()?.getExtraObject()?.get("KEY_GDT_AD_SHOT_OPTION") as? GdtAdShotOption

            splashAd = TGSplashAD(
                context, AdsConfig.GDTAppId, serviceConfig.getADNNetworkSlotId(),
                object : TGSplashAdListenerV3 {
                    override fun onADClicked() {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADClicked")
                        callSplashAdClicked()
                    }

                    override fun onADDismissed() {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADDismissed")
                        callSplashAdDismiss()
                    }

                    override fun onADExposure() {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADExposure")
                    }

                    // Load success is reported before the preload starts, so the mediation side
                    // does not wait on the preload.
                    override fun onADFetch() {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADFetch")
                        callLoadSuccess()
                        //预加载广告数据
                        preloadData(context, serviceConfig.getADNNetworkSlotId(), gdtAdShotOption)
                    }

                    override fun onADFetchWithResult(order: SplashOrder?) {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADFetchWithResult")
                    }

                    override fun onADPresent() {
                        callSplashAdShow()
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADPresent")
                    }

                    override fun onADSkip() {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADSkip")
                        callSplashAdSkip()
                    }

                    override fun onADTick(left: Long) {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onADTick")
                    }

                    override fun onLimitAdViewClicked() {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onLimitAdViewClicked")
                    }

                    // The error parameter is non-null here, so its code and message go straight to
                    // callLoadFail with no fallback values.
                    override fun onNoAD(error: AdError) {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> TGSplashAdListener:onNoAD")
                        callLoadFail(error.getErrorCode(), error.getErrorMsg())
                    }
                }, TIME_OUT
            )

            // Params are set before fetchAdOnly so the fetch uses them; fetchAdOnly gets the ad
            // without showing it and leaves display to showAd.
            splashAd?.setLoadAdParams(AdsHelper.getLoadAdParams(context, gdtAdShotOption))
            splashAd?.fetchAdOnly()
        }
    }

    /**
     * Builds fresh load params and a TGSplashPreloader for the slot, then executes it. Both
     * outcomes are only logged, and nothing is reported to the mediation layer.
     */
    internal fun preloadData(
        context: Context?,
        slotId: String?,
        gdtAdShotOption: GdtAdShotOption?
    ) {
        val loadAdParams = AdsHelper.getLoadAdParams(context, gdtAdShotOption)
        val splashPreLoader = TGSplashPreloader(context, AdsConfig.GDTAppId, slotId, loadAdParams)
        splashPreLoader.execute(object : SplashADPreloadListener {
            override fun onError(adError: AdError) {
                AdsLogger.d("tg_ad_mob\$AdsLog", "广告数据预加载失败 code:${adError.getErrorCode()}, message:${adError.getErrorMsg()}")
            }

            override fun onLoadSuccess() {
                AdsLogger.d("tg_ad_mob\$AdsLog", "广告数据预加载成功")
            }
        })
    }

    override fun showAd(container: ViewGroup) {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> showAd")
        // If splashAd has not been assigned yet, this call does nothing.
        splashAd?.showAd(container)
    }
}
