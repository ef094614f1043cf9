/*
 * Binds the header of the ticket purchase list: the work's title, unread locked episodes, cash
 * balance with any expiring amount, and owned and rental ticket totals. The rental total adds
 * rental, gift, wait-for-free and welcome gift tickets, and each source's own group shows only
 * when its count is non-zero. Two nested click listeners capture the bound item and pass taps to
 * the holder's optional TicketItemClickListener after a double-click check. Each tap is recorded
 * with the Sensors Data tracker, whether or not it was passed on.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseHeaderItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.TicketItemClickListener
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.datetime.toExpiredDateFormat
import app.extensions.ViewUtils
import app.config.NumberFormatter
import provider.DataProvider
import app.util.ClickGuard
import app.util.string

class TicketPurchaseHeaderItemViewHolder constructor(
    parent: ViewGroup,
    val waitForFreeClickHolder: TicketItemClickListener? = null
) :
    BaseDataBindingViewHolder<TicketPurchaseHeaderItemViewHolderBinding, TicketPurchaseHeaderViewData>(
        parent,
        R.layout.ticket_purchase_header_item_view_holder
    ), DataProvider {
    override fun provideData(): Any? = binding.data

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: TicketPurchaseHeaderViewData,
        position: Int
    ) {
        binding.data = data
        //작품正传
        binding.titleText.text = data.contentTitle
        binding.epUnreadTextView.text =
            string(R.string.common_episode_count, data.unreadLockedEpisodeCount.toString())
        //现金 수량
        binding.balanceCashTextView.text =
            string(
                R.string.common_cash_amount,
                NumberFormatter.formatToThousandCommaString(data.cash)
            )
        //현금 사용기간
        binding.expireDate.apply {
            // The expiry line shows only when some cash expires; the amount gets thousand
            // separators and the time is formatted by toExpiredDateFormat.
            visibility = if (data.expireAmount > 0) {
                text = string(
                    R.string.cash_history_expiration_date,
                    NumberFormatter.formatToThousandCommaString(data.expireAmount),
                    data.expireTime.toExpiredDateFormat()
                )
                true
            } else {
                false
            }.run {
                if (this) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        //소장권수량
        binding.balancePossessionTextView.text =
            string(R.string.common_ticket_amount, data.possessionTicketCount.toString())

        //대여권수량
        val allRentalCount =
            data.rentalTicketCount + data.giftTicketCount + data.waitForFreeTicketCount + data.welcomeGiftCount
        // For example, rental 2, gift 1, wait-for-free 3 and welcome 0 give 6 here, while the
        // newcomer group below is hidden.
        binding.balanceRentalTextView.text =
            string(R.string.common_ticket_amount, allRentalCount.toString())
        //대기 시간
        binding.waitForFreeText.apply {
            // OR-ing the flag keeps the existing paint flags, and the flag stays set once however
            // often the holder is rebound.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // A non-null rechargedTime takes precedence over the waitForFree text.
            data.rechargedTime?.let { text = it } ?: run { text = data.waitForFree }
            // A new listener on each bind captures the current item, so a recycled holder reports
            // the item it now shows.
            setOnClickListener(WaitForFreeClickListener(true, this@TicketPurchaseHeaderItemViewHolder, data))
        }
        binding.newcomerText.text = string(
            R.string.common_ticket_amount,
            data.welcomeGiftCount.toString(),
        )
        binding.giftText.text = string(
            R.string.common_ticket_amount,
            data.giftTicketCount.toString(),
        )
        binding.rentalText.text = string(
            R.string.common_ticket_amount,
            data.rentalTicketCount.toString(),
        )
        // The other groups are hidden when their count is zero; the wait-for-free group follows
        // isGidamoo instead of a count.
        ViewUtils.setVisibility(binding.groupWaitForFree, data.isGidamoo)//显示대기시간
        ViewUtils.setVisibility(binding.groupNewcomer, data.welcomeGiftCount != 0)
        ViewUtils.setVisibility(binding.groupGift, data.giftTicketCount != 0)
        ViewUtils.setVisibility(binding.groupRent, data.rentalTicketCount != 0L)

        //我的티켓상세
        binding.tvPurchaseTicket.setOnClickListener(DetailClickListener(true, this@TicketPurchaseHeaderItemViewHolder, data))
    }

    /**
     * Nested rather than inner, so it takes the holder explicitly and reads the holder's listener
     * at click time, not at bind time.
     */
    class WaitForFreeClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: TicketPurchaseHeaderItemViewHolder,
        private val data: TicketPurchaseHeaderViewData
    ) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                // The callback runs only when ClickGuard.checkDoubleClick2 returns false; a true
                // result drops the tap.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.waitForFreeClickHolder?.onWaitForFreeClick(data)
                }
            } else {
                holder.waitForFreeClickHolder?.onWaitForFreeClick(data)
            }
            // Tracking runs after the branch, so taps that were suppressed or had no listener are
            // still recorded.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Works like WaitForFreeClickListener, but calls onDetailClick on the same holder listener.
     */
    class DetailClickListener(private val checkDoubleClick: Boolean, private val holder: TicketPurchaseHeaderItemViewHolder, private val data: TicketPurchaseHeaderViewData) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.waitForFreeClickHolder?.onDetailClick(data)
                }
            } else {
                holder.waitForFreeClickHolder?.onDetailClick(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
