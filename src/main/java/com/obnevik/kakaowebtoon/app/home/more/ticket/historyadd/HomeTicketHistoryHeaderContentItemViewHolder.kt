/*
 * Binds the ticket summary header. It formats the possession count and a total rental count, and
 * it fills the underlined wait-for-free text. Each ticket group is shown only when it applies. The
 * pass-at-once control is coloured by whether any possession tickets exist. The same
 * HeaderClickHolder goes to the layout binding. The pass-at-once row gets its own listener, which
 * carries this bind's data to onPassAtOnceClick after the ClickGuard check.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyadd

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import app.ticket.history.HomeTicketHistoryAddHeaderViewData

import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddHeaderItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.HeaderClickHolder
import com.tencent.podoteng.R

import app.extensions.setVisibility

import app.util.string

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.util.ClickGuard

internal class HomeTicketHistoryHeaderContentItemViewHolder(
    parent: ViewGroup,
    private val headerClickHolder: HeaderClickHolder
) : BaseDataBindingViewHolder<HomeTicketHistoryAddHeaderItemViewHolderBinding, HomeTicketHistoryAddHeaderViewData>(parent, R.layout.home_ticket_history_add_header_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: HomeTicketHistoryAddHeaderViewData, position: Int) {
        binding.data = data
        binding.clickHolder = headerClickHolder

        val possessionTicketCount = data.possession
        binding.possessionText.text = string(R.string.common_ticket_amount, possessionTicketCount.toString())

        // Sums four counts. For example, rental 2, gift 1, waitForFreeTicketCount 1 and
        // welcomeCount 3 show 7.
        val totalRentalTicketCount = data.rental + data.gift + data.waitForFreeTicketCount + data.welcomeCount
        binding.tvRentText.text = string(R.string.common_ticket_amount, totalRentalTicketCount.toString())

        with(binding.waitForFreeText) {
            paintFlags = binding.waitForFreeText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // rechargedTime is preferred, and waitForFree is used only when it is null.
            text = data.rechargedTime ?: data.waitForFree
        }
        binding.newcomerText.text = string(R.string.common_ticket_amount, data.welcomeCount.toString())
        binding.giftText.text = string(R.string.common_ticket_amount, data.gift.toString())
        binding.rentalText.text = string(R.string.common_ticket_amount, data.rental.toString())

        // The wait-for-free group follows the isGidamoo flag. The other three groups hide when
        // their count is zero.
        binding.groupWaitForFree.setVisibility(data.isGidamoo)
        binding.groupNewcomer.setVisibility(data.welcomeCount != 0)
        binding.groupGift.setVisibility(data.gift != 0)
        binding.groupRent.setVisibility(data.rental != 0)

        // With possession above 0, the text and arrow are blue. At 0 both are grey, but the click
        // listener is still attached.
        binding.tvUnlockPass.setTextColor(ResourcesCompat.getColor(binding.tvUnlockPass.context.resources, if (data.possession > 0) R.color.any_blue else R.color.grey02, null))
        binding.imgUnlockPass.setImageResource(if (data.possession > 0) R.drawable.ic_arrow_right_blue else R.drawable.ic_arrow_right_grey)

        // A new listener is created on each bind and captures the current data, so a click reports
        // the item bound most recently.
        binding.linearUnlock.setOnClickListener(HeaderPassAtOnceClickListener(true, this, data))
    }

    private class HeaderPassAtOnceClickListener(private val checkDoubleClick: Boolean,
                                          private val holder: HomeTicketHistoryHeaderContentItemViewHolder,
                                          private val data: HomeTicketHistoryAddHeaderViewData) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (checkDoubleClick) {
                // onPassAtOnceClick runs only when checkDoubleClick2() returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    with(holder) {
                        headerClickHolder.onPassAtOnceClick(data)
                    }
                }
            } else {
                with(holder) {
                    headerClickHolder.onPassAtOnceClick(data)
                }
            }
            // Tracking runs whether or not the guard let the callback through.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
