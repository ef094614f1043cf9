/*
 * Toggles the subscription for the fragment's content, with the requested status being the
 * opposite of the clicked view's selected state. Free episodes go through a double-click guard
 * first.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class SubscribeClickListener(
    private val isFreeEpisode: Boolean,
    private val fragment: ViewerManagerFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (isFreeEpisode) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The view must be non-null here, or the !! throws.
                fragment.changeSubscribeStatus(fragment.contentId, !view!!.isSelected())
            }
        } else {
            fragment.changeSubscribeStatus(fragment.contentId, !view!!.isSelected())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
