/*
 * Opens the content's detail page from the viewer title bar: it logs a detail-button event, then
 * starts HomeActivity with the fragment's content id as a string.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.view.View
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class TitleBarDetailClickListener(
    private val isFreeEpisode: Boolean,
    private val fragment: ViewerManagerFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // For free episodes, a click the double-click guard flags is reported to auto-track and
        // goes no further.
        if (isFreeEpisode && ClickGuard.checkDoubleClick2()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        ViewerBiTracker.trackViewerTitleBarButton(
            fragment.getContext(),
            EventType.TYPE_PAGE_BUTTON_CLICK,
            ButtonType.DETAIL_PAGE_BUTTON
        )
        HomeActivity.Companion.startActivity(fragment, fragment.contentId.toString())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
