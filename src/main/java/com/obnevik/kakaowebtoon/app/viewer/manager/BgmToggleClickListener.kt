/*
 * Click listener that flips the background-music preference from the sound button's selected
 * state, copies the new value back onto the button, then pauses or starts music to match. When the
 * guard flag is set, the toggle is skipped whenever ClickGuard.checkDoubleClick2 returns true, but
 * the analytics click tracking runs either way.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.view.View
import com.jalvania.kakaowebtoon.databinding.ViewerManagerFragmentBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class BgmToggleClickListener(
    private val useDoubleClickGuard: Boolean,
    private val fragment: ViewerManagerFragment,
    private val binding: ViewerManagerFragmentBinding
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        if (useDoubleClickGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                // A selected button means music was on, so the preference is written as disabled
                // and the button is then deselected.
                fragment.preferences.isBgmEnabled = !binding.soundImageButton.isSelected
                binding.soundImageButton.isSelected = fragment.preferences.isBgmEnabled
                if (!fragment.preferences.isBgmEnabled) {
                    fragment.bgmPause()
                } else {
                    fragment.bgmStart()
                }
            }
        } else {
            fragment.preferences.isBgmEnabled = !binding.soundImageButton.isSelected
            binding.soundImageButton.isSelected = fragment.preferences.isBgmEnabled
            if (!fragment.preferences.isBgmEnabled) {
                fragment.bgmPause()
            } else {
                fragment.bgmStart()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
