/*
 * Stops the promotion and pulls the episode list sheet down when tapped. The handler stops the
 * promotion video through the fragment's alphaListener, then posts a HomeEpisodeListDragging event
 * on RxBus. Last, it collapses the bottom sheet.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obnevik.kakaowebtoon.app.home.HomeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.event2.HomeEpisodeListDragging
import app.event2.RxBus
import app.util.ClickGuard

class PromotionStopClickListener(
    private val useGuard: Boolean,
    private val fragment: HomeWebtoonFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                // get() may return null, and then only the video stop is skipped; the bus post and
                // the collapse still run.
                fragment.alphaListener?.get()?.stopPromotionVideo()
                // Carries the fragment's webtoonId and true to whatever subscribes to this event
                // on RxBus.
                RxBus.post(HomeEpisodeListDragging(fragment.webtoonId, true))
                // If the fragment has no bottomSheetBehavior, the collapse is skipped silently.
                fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        } else {
            fragment.alphaListener?.get()?.stopPromotionVideo()
            RxBus.post(HomeEpisodeListDragging(fragment.webtoonId, true))
            fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
