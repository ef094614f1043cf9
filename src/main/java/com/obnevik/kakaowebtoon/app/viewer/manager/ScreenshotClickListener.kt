/*
 * Click listener for the screenshot button. It logs a title-bar button event, hides the current
 * viewer menu and the barrage, and then adds the scrap view on the fragment. Free episodes first
 * pass these steps through a double-click check, while other episodes skip that check.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.view.View
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class ScreenshotClickListener(
    private val isFreeEpisode: Boolean,
    private val fragment: ViewerManagerFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (isFreeEpisode) {
            // For free episodes, a click the guard flags does nothing here but is still reported
            // to auto-track below.
            if (!ClickGuard.checkDoubleClick2()) {
                ViewerBiTracker.trackViewerTitleBarButton(
                    fragment.getContext(),
                    EventType.TYPE_PAGE_BUTTON_CLICK,
                    ButtonType.SCREEN_SHOT_BUTTON
                )
                fragment.currentFragment?.hideViewerMenu()
                fragment.showOrHideBarrageIfNeed(false)
                fragment.addScrapView()
            }
        } else {
            // Other episodes skip the guard and run the same steps on every click.
            ViewerBiTracker.trackViewerTitleBarButton(
                fragment.getContext(),
                EventType.TYPE_PAGE_BUTTON_CLICK,
                ButtonType.SCREEN_SHOT_BUTTON
            )
            fragment.currentFragment?.hideViewerMenu()
            fragment.showOrHideBarrageIfNeed(false)
            fragment.addScrapView()
        }
        // This runs on every path, guarded or not, so the auto-track helper sees each click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
