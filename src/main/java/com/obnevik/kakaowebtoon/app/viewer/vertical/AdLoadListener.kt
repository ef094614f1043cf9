/*
 * Handles the result of a vertical viewer feed ad request. A failure is logged and tracked as a
 * failed request for the feed or end-feed slot. A success takes the first ad and drops it if its
 * image mode is -1. Otherwise express ads are rendered through a FeedAdListener, other ads go
 * straight to the callback, and the request is tracked as successful with network info looked up
 * from the ad's eCPM.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.obnevik.kakaowebtoon.framework.bi.AdParams
import com.obnevik.kakaowebtoon.framework.bi.AdSlot2
import com.obnevik.kakaowebtoon.framework.bi.AdTracker
import com.obnevik.kakaowebtoon.framework.bi.toViewerContext
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger

class AdLoadListener internal constructor(
    private val function: (TTFeedAd) -> Unit,
    private val isEndFeed: Boolean,
    private val fragment: ViewerVerticalFragment,
    private val context: Context
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        AdsLogger.d("tg_ad_mob\$AdsLog", "onError code:$code, message:$message")
        val slot = if (isEndFeed) AdSlot2.VIEWER_ENDFEED else AdSlot2.VIEWER_FEED
        AdTracker.trackAdRequest(
            fragment.trackPageId,
            fragment.trackPageName,
            false,
            AdParams(
                null,
                slot.id,
                slot.text,
            ),
            "$code:$message",
            context.toViewerContext()
        )
    }

    override fun onFeedAdLoad(adList: MutableList<TTFeedAd>?) {
        AdsLogger.d("tg_ad_mob\$AdsLog", "onFeedAdLoad")
        // A null or empty list returns here with nothing tracked, so neither a success nor a
        // failure is recorded.
        val ad = adList?.firstOrNull() ?: return
        // -1 marks an ad without a usable image mode
        if (ad.imageMode == -1) return
        // Express ads are not handed over here: they get a FeedAdListener that holds the callback,
        // and then they are rendered.
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(FeedAdListener(function, ad, isEndFeed, fragment, context))
            ad.render()
        } else {
            function.invoke(ad)
        }

        val slot = if (isEndFeed) AdSlot2.VIEWER_ENDFEED else AdSlot2.VIEWER_FEED
        val adnInfo = AdsHelper.getAdnInfo(ad.mediationManager.showEcpm)

        // Success is tracked as soon as render() or the callback returns, whatever rendering later
        // does.
        AdTracker.trackAdRequest(
            fragment.trackPageId,
            fragment.trackPageName,
            true,
            AdParams(
                adnInfo?.adnName,
                slot.id,
                slot.text,
                adnInfo?.adnId,
            ),
            null,
            context.toViewerContext()
        )
    }
}
