/*
 * Handles a tap on a price text view. When the fragment is not in stop-sale mode, it sends
 * HomeIntent.Unspecified. Otherwise it reads the tapped view's text and keeps only digits and
 * dots. It then parses the result as an Int and sends it in CheckLoginForTicketHistory. useGuard
 * adds a repeat-click check before either path, and click tracking follows every tap.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class StopSaleClickListener(
    private val useGuard: Boolean,
    private val fragment: HomeWebtoonFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                if (!fragment.isStopSale) {
                    fragment.vm.sendIntent(HomeIntent.Unspecified)
                } else {
                    // The tapped view must be an AppCompatTextView, or the cast throws
                    // ClassCastException.
                    val tvPrice: String = (v as AppCompatTextView).text.toString()
                    // strip everything except digits and dots
                    val pattern1: String = "[^\\d.]"
                    val regex1 = pattern1.toRegex()
                    // For example, text "ID 1024" is reduced to "1024" and then 1024. The result
                    // must be a whole number, since toInt throws NumberFormatException on an empty
                    // or dotted string.
                    val sid: Int = regex1.replace(tvPrice, "").toInt()
                    fragment.vm.sendIntent(HomeIntent.CheckLoginForTicketHistory(sid))
                }
            }
        } else {
            // Same decision as the guarded branch, with no repeat-click check.
            if (!fragment.isStopSale) {
                fragment.vm.sendIntent(HomeIntent.Unspecified)
            } else {
                val tvPrice: String = (v as AppCompatTextView).text.toString()
                val pattern2: String = "[^\\d.]"
                val regex2 = pattern2.toRegex()
                // Same digit extraction as above, so the same whole-number requirement applies.
                val sid: Int = regex2.replace(tvPrice, "").toInt()
                fragment.vm.sendIntent(HomeIntent.CheckLoginForTicketHistory(sid))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
