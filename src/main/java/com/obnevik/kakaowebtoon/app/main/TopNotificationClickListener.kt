/*
 * Handles a tap on the top notification banner by routing the fragment's currentNotice landingUrl
 * through SchemeRouter. It then logs a page-button-click event for EXPLORE_FEATURED with the
 * notice's title, url, CHECK_DETAIL and type. When currentNotice is null, nothing is routed or
 * logged.
 */
package com.obnevik.kakaowebtoon.app.main

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TopNotificationClickListener(
    private val guardDoubleClick: Boolean,
    private val fragment: MainContentFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // With guardDoubleClick true, a tap for which ClickGuard.checkDoubleClick2 returns true is
        // skipped; the unguarded branch repeats the same steps.
        when (guardDoubleClick) {
            true -> {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.currentNotice?.let {
                        // Routing runs before tracking, so the event is logged only after
                        // parseScheme returns without throwing.
                        SchemeRouter.parseScheme(fragment, it.landingUrl)
                        MainBiTracker.trackTopNotificationModule(
                            EventType.TYPE_PAGE_BUTTON_CLICK,
                            PageType.EXPLORE_FEATURED,
                            it.title,
                            it.landingUrl,
                            ButtonType.CHECK_DETAIL,
                            it.type
                        )
                    }
                }
            }
            else -> {
                fragment.currentNotice?.let {
                    SchemeRouter.parseScheme(fragment, it.landingUrl)
                    MainBiTracker.trackTopNotificationModule(
                        EventType.TYPE_PAGE_BUTTON_CLICK,
                        PageType.EXPLORE_FEATURED,
                        it.title,
                        it.landingUrl,
                        ButtonType.CHECK_DETAIL,
                        it.type
                    )
                }
            }
        }
        // Runs for every tap, including skipped ones and ones with no current notice.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
