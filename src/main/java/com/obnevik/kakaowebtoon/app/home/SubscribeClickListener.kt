/*
 * Flips the like status of the content shown in HomeFragment. It logs a subscribe event, then
 * sends a ChangeLikeStatus intent to the fragment's view model carrying the opposite of the view's
 * selected state.
 */
package com.obnevik.kakaowebtoon.app.home

import android.view.View
import app.util.ClickGuard
import app.viewdata.LikeIntent
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SubscribeClickListener(
    private val guardDoubleClick: Boolean,
    private val homeFragment: HomeFragment
) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With guardDoubleClick on, both the event and the intent are skipped when
        // checkDoubleClick2 returns true.
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The view's isSelected is read as the current state: a selected view logs "2" and
                // requests false, an unselected one logs "1" and requests true. This listener
                // never changes isSelected itself.
                CommonBiTracker.trackSubscribe(
                    homeFragment.context,
                    homeFragment.trackPageId,
                    homeFragment.currentContentId,
                    homeFragment.title,
                    if (v.isSelected) "2" else "1"
                )
                homeFragment.vm.sendIntent(LikeIntent.ChangeLikeStatus(homeFragment.currentContentId, !v.isSelected))
            }
        } else {
            CommonBiTracker.trackSubscribe(
                homeFragment.context,
                homeFragment.trackPageId,
                homeFragment.currentContentId,
                homeFragment.title,
                if (v.isSelected) "2" else "1"
            )
            homeFragment.vm.sendIntent(LikeIntent.ChangeLikeStatus(homeFragment.currentContentId, !v.isSelected))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
