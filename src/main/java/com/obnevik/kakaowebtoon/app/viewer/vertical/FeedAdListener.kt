/*
 * Turns render and interaction callbacks for one mediated feed ad in the vertical viewer into
 * tracking events. Show and click events name the serving network from the ad's show eCPM info,
 * while a render failure is logged and reported as a failed request with no network. Only a
 * successful render passes the ad back through onSuccess, and endFeed picks the ad slot in every
 * callback.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.obnevik.kakaowebtoon.framework.bi.AdParams
import com.obnevik.kakaowebtoon.framework.bi.AdSlot2
import com.obnevik.kakaowebtoon.framework.bi.AdTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.toViewerContext
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger

class FeedAdListener(
    private val onSuccess: (TTFeedAd) -> Unit,
    private val ad: TTFeedAd,
    private val endFeed: Boolean,
    private val fragment: ViewerVerticalFragment,
    private val context: Context
) : MediationExpressRenderListener {

    override fun onAdClick() {
        val adSlot = if (endFeed) {
            AdSlot2.VIEWER_ENDFEED
        } else {
            AdSlot2.VIEWER_FEED
        }
        // The network name and id both come from this value; if getAdnInfo returns null for it,
        // both fields are sent as null and the event is still tracked.
        val adInfo = ad.mediationManager.showEcpm
        AdTracker.trackAdClick(
            fragment.trackPageId,
            fragment.trackPageName,
            fragment.activity.toViewerContext(),
            AdParams(
                AdsHelper.getAdnInfo(adInfo)?.adnName,
                adSlot.id,
                adSlot.text,
                AdsHelper.getAdnInfo(adInfo)?.adnId
            ),
            ButtonType.JUMPING
        )
    }

    override fun onAdShow() {
        val adSlot = if (endFeed) {
            AdSlot2.VIEWER_ENDFEED
        } else {
            AdSlot2.VIEWER_FEED
        }
        val adInfo = ad.mediationManager.showEcpm
        AdTracker.trackAdShow(
            fragment.trackPageId,
            fragment.trackPageName,
            fragment.activity.toViewerContext(),
            AdParams(
                AdsHelper.getAdnInfo(adInfo)?.adnName,
                adSlot.id,
                adSlot.text,
                AdsHelper.getAdnInfo(adInfo)?.adnId
            )
        )
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        AdsLogger.e(
            "tg_ad_mob\$AdsLog",
            "setExpressRenderListener onRenderFail code:$code, msg:$msg"
        )
        val adSlot = if (endFeed) {
            AdSlot2.VIEWER_ENDFEED
        } else {
            AdSlot2.VIEWER_FEED
        }
        // Reported as an unsuccessful request whose reason joins code and message, so code 3 with
        // msg "timeout" gives "3:timeout" and a null msg becomes the text null; the viewer context
        // here comes from the listener's own context, not the fragment's activity.
        AdTracker.trackAdRequest(
            fragment.trackPageId,
            fragment.trackPageName,
            false,
            AdParams(
                null,
                adSlot.id,
                adSlot.text
            ),
            "$code:$msg",
            context.toViewerContext()
        )
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, fromCache: Boolean) {
        AdsLogger.e("tg_ad_mob\$AdsLog", "onRenderSuccess")
        // The ad reaches the caller only here, after it has rendered, so an ad whose render failed
        // is never handed back; width, height and fromCache are not used.
        onSuccess.invoke(ad)
    }
}
