/*
 * Passes clicks on the recently read content text to RecentlyReadView.onContentClick, but only
 * while that view is visible and not animating. When guarded, a true result from
 * ClickGuard.checkDoubleClick2() drops the click. The analytics tracker records every click,
 * whichever branch runs.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ContentClickListener(private val guarded: Boolean, private val recentlyReadView: RecentlyReadView) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                if (recentlyReadView.isInteractive()) {
                    recentlyReadView.onContentClick?.invoke()
                }
            }
        } else {
            if (recentlyReadView.isInteractive()) {
                recentlyReadView.onContentClick?.invoke()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
