/*
 * Loads GDT native ads for a mediation slot and hands them to the mediation SDK as
 * GDTCustomNativeAd objects. load runs on the shared thread pool. It builds NativeUnifiedParams
 * from the GDT app ID and the slot's network ID, attaches a listener, sets video options and
 * requests adSlot.adCount ads, or 1 when there is no slot. The listener then calls either
 * callLoadSuccess with the wrapped list or callLoadFail with GDT's code and message.
 */
package com.pelnenor.ads.adapter

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.pelnenor.ads.AdsConfig
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger
import com.pelnenor.ads.GdtAdShotOption
import com.pelnenor.ads.ThreadHelper
import com.qq.e.comm.util.AdError
import com.qq.e.tg.nativ.NativeADUnifiedListener
import com.qq.e.tg.nativ.NativeUnifiedAD
import com.qq.e.tg.nativ.NativeUnifiedADData
import com.qq.e.tg.nativ.NativeUnifiedParams
import java.lang.ref.WeakReference

internal class GDTFeedAdapter : MediationCustomNativeLoader() {
    /**
     * Replaced on every load, so only the most recent request's listener is held strongly here.
     */
    private var nativeListener: NativeADUnifiedListener? = null

    override fun load(
        context: Context,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig
    ) {
        ThreadHelper.runOnThreadPool(Runnable {
            // Optional shot option from the slot's extra map; a missing slot, map or key, or a
            // value of another type, gives null, which is still passed to
            // AdsHelper.getLoadAdParams.
            val shotOption = adSlot?.mediationAdSlot?.extraObject?.get("KEY_GDT_AD_SHOT_OPTION") as? GdtAdShotOption
            // 1. 创建 优量汇 的参数配置对象
            val params = NativeUnifiedParams()
            params.setAppId(AdsConfig.getGDTAppId())
            params.setPosId(serviceConfig.adnNetworkSlotId)
            // Both the context and the listener are held only weakly by params, so the adapter
            // keeps the listener in nativeListener.
            params.setWeakContext(WeakReference(context))
            params.setWeakNativeListener(WeakReference(object : NativeADUnifiedListener {
                /**
                 * 广告加载成功后的回调
                 */
                override fun onADLoaded(ads: MutableList<NativeUnifiedADData>) {
                    AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADUnifiedListener 广告位:${serviceConfig.adnNetworkSlotId}, onADLoaded")
                    // 2. 把 优量汇 的广告对象扔给 穿山甲SDK
                    val customAdList = ArrayList<GDTCustomNativeAd>(ads.size)
                    ads.forEach { data ->
                        customAdList.add(GDTCustomNativeAd(data))
                    }
                    callLoadSuccess(customAdList)
                }

                /**
                 * 广告加载失败后的回调
                 */
                override fun onNoAD(error: AdError) {
                    AdsLogger.e("tg_ad_mob\$AdsLog", "======> NativeADUnifiedListener 广告位:${serviceConfig.adnNetworkSlotId}, onNoAD code:${error.errorCode}, msg:${error.errorMsg}")
                    callLoadFail(error.errorCode, error.errorMsg)
                }
            }.also { nativeListener = it }))
            // 3. 创建 优量汇 拉取广告的对象
            val nativeUnifiedAD = NativeUnifiedAD(params)
            // 设置视频播放策略
            nativeUnifiedAD.setVideoPlayPolicy(1)
            // 设置视频广告容器渲染方式
            nativeUnifiedAD.setVideoADContainerRender(1)
            // 设置视频时长上下限
            nativeUnifiedAD.setMaxVideoDuration(60)
            nativeUnifiedAD.setMinVideoDuration(5)
            // 4. 拉取广告
            nativeUnifiedAD.loadData((adSlot?.adCount ?: 1), AdsHelper.getLoadAdParams(context, shotOption))
        })
    }
}
