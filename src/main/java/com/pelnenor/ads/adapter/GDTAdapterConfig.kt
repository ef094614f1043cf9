/*
 * Lets the mediation SDK start GDT as a custom network: it reports the integrated GDT SDK version
 * and, in initializeADN, initializes GDTADManager with the GDT app ID on the shared thread pool.
 * callInitSuccess is called only after initWith returns, on that pool thread rather than the
 * caller's.
 */
package com.pelnenor.ads.adapter

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.pelnenor.ads.AdsConfig
import com.pelnenor.ads.AdsLogger
import com.pelnenor.ads.ThreadHelper
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.managers.status.SDKStatus

internal class GDTAdapterConfig : MediationCustomInitLoader() {
    override fun getNetworkSdkVersion(): String {
        return SDKStatus.getIntegrationSDKVersion()
    }

    override fun initializeADN(
        context: Context?,
        customInitConfig: MediationCustomInitConfig?,
        localExtra: Map<String, Any>?
    ) {
        ThreadHelper.runOnThreadPool(Runnable {
            AdsLogger.d("tg_ad_mob\$AdsLog", "===> initializeADN:${customInitConfig?.toString()}")
            GDTADManager.getInstance().initWith(context, AdsConfig.getGDTAppId())
            callInitSuccess()
        })
    }
}
