/*
 * Handles a tap on the edit button. It records a page-button-click event with the fragment's
 * tracking page id and name and the EDIT button id and text. It then asks the fragment to show its
 * edit dialog. When guardClick is true, both steps are skipped whenever
 * ClickGuard.checkDoubleClick2() returns true.
 */
package com.obnevik.kakaowebtoon.app.news.gidamoo

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PageButtonClickListener(
        private val guardClick: Boolean,
        private val fragment: GidamooNewsFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guardClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                    it.pageId = fragment.trackPageId
                    it.pageName = fragment.trackPageName
                    it.buttonId = ButtonType.EDIT.id
                    it.buttonName = ButtonType.EDIT.text
                })
                fragment.showEditDialog()
            }
        } else {
            BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                it.pageId = fragment.trackPageId
                it.pageName = fragment.trackPageName
                it.buttonId = ButtonType.EDIT.id
                it.buttonName = ButtonType.EDIT.text
            })
            fragment.showEditDialog()
        }
        // This call sits outside the guard branch, so the auto-track call runs on every tap,
        // including taps the guard suppressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
