/*
 * Opens the search screen from the publish fragment, with the fragment as the starter. It first
 * pushes the fragment's page id to BiIdManager, then reports the click to Sensors auto-tracking.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.view.View
import com.obnevik.kakaowebtoon.app.search.SearchActivity
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** 搜索按钮点击监听器 */
internal class SearchClickListener(
    private val debounced: Boolean,
    private val fragment: VelteViaFragment,
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (debounced) {
            if (!ClickGuard.checkDoubleClick2()) {
                // While the fragment has no context, nothing is pushed or started. A debounced
                // double click is skipped the same way, but the Sensors report always runs.
                fragment.context?.let {
                    BiIdManager.pushIds(fragment.trackPageId, fragment.trackPageId)
                    SearchActivity.startActivity(fragment, 200, it, true)
                }
            }
        } else {
            fragment.context?.let {
                BiIdManager.pushIds(fragment.trackPageId, fragment.trackPageId)
                SearchActivity.startActivity(fragment, 200, it, true)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
