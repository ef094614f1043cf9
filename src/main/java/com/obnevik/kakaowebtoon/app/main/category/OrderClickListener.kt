package com.obnevik.kakaowebtoon.app.main.category

import android.view.View
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.FragmentCategoryBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * The order button switches between most read ("pop") and newest ("latest", the order the
 * server sorts by update time) and reloads from the first page; the reload by sort shows the
 * order's hint.
 */
class OrderClickListener(
    private val guardDoubleClick: Boolean,
    private val fragment: CategoryFragment,
    private val binding: FragmentCategoryBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            fragment.sortKey = if (fragment.sortKey == "pop") "latest" else "pop"
            fragment.refreshPage(true)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
