/*
 * Jumps the category list back to its first item on each tap, with an optional double-tap guard,
 * and reports every tap to the analytics auto-tracker.
 */
package com.obnevik.kakaowebtoon.app.main.category

import android.view.View
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.FragmentCategoryBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** The back-to-top button scrolls the category list to its first item. */
class TopClickListener(
    private val guardDoubleClick: Boolean,
    private val binding: FragmentCategoryBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With guardDoubleClick false the check is skipped and every tap scrolls; with it true, a
        // tap that ClickGuard.checkDoubleClick2 flags is dropped, though the tracking call below
        // still runs.
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            binding.rvCategory.scrollToPosition(0)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
