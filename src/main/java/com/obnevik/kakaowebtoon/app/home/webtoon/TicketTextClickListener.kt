/*
 * Handles a tap that sends ticket information from the fragment's ticketTextView to the view
 * model. The text is read from the binding, not from the tapped view, so the listener can sit on
 * any view. Outside stop-sale mode it sends HomeIntent.Unspecified. In stop-sale mode it strips
 * every character except digits and dots, parses what remains as an Int, and sends it in
 * CheckLoginForTicketHistory.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.jalvania.kakaowebtoon.databinding.HomeWebtoonFragmentBinding
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class TicketTextClickListener(
    private val useGuard: Boolean,
    private val fragment: HomeWebtoonFragment,
    private val binding: HomeWebtoonFragmentBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The stop-sale flag is read at tap time, so the same listener switches behaviour
                // when the fragment's state changes.
                if (!fragment.isStopSale) {
                    fragment.vm.sendIntent(HomeIntent.Unspecified)
                } else {
                    val tvPrice: String = binding.ticketTextView.text.toString()
                    // strip everything except digits and dots
                    val pattern1: String = "[^\\d.]"
                    val regex1 = pattern1.toRegex()
                    // For example, "No. 77" becomes ".77", which toInt rejects; the text must
                    // reduce to a whole number, such as "77" from "Ticket 77", or toInt throws
                    // NumberFormatException.
                    val sid: Int = regex1.replace(input = tvPrice, replacement = "").toInt()
                    fragment.vm.sendIntent(HomeIntent.CheckLoginForTicketHistory(sid))
                }
            }
        } else {
            if (!fragment.isStopSale) {
                fragment.vm.sendIntent(HomeIntent.Unspecified)
            } else {
                // Same extraction as the guarded branch, with no repeat-click check.
                val tvPrice: String = binding.ticketTextView.text.toString()
                val pattern2: String = "[^\\d.]"
                val regex2 = pattern2.toRegex()
                val sid: Int = regex2.replace(input = tvPrice, replacement = "").toInt()
                fragment.vm.sendIntent(HomeIntent.CheckLoginForTicketHistory(sid))
            }
        }
        // Runs on every tap, whichever intent was sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
