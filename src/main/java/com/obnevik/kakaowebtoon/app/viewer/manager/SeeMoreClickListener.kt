/*
 * Expands the synopsis when the see-more control is clicked. It logs the event, clears the
 * gradient shader from the synopsis text paint, and rebinds the content info in expanded form.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.view.View
import com.jalvania.kakaowebtoon.databinding.ViewerManagerFragmentBinding
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerContentInfoViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class SeeMoreClickListener(
    private val isFreeEpisode: Boolean,
    private val fragment: ViewerManagerFragment,
    private val binding: ViewerManagerFragmentBinding,
    private val contentInfo: ViewerContentInfoViewData
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // For free episodes, a click the double-click guard flags is still reported to auto-track,
        // then returns before any expansion.
        if (isFreeEpisode && ClickGuard.checkDoubleClick2()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        ViewerBiTracker.trackViewerSeeMore(fragment.getContext())
        // This removes the gradient that SynopsisGradientListener sets on the paint, so the
        // expanded text draws without it.
        binding.synopsisText.paint.shader = null
        fragment.bindContentInfo(contentInfo, expanded = true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
