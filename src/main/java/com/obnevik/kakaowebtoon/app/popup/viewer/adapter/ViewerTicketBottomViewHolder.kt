/*
 * Binds the balance footer row of the viewer purchase popup from a TicketPurchaseHeaderViewData:
 * the count of unread locked episodes, the cash balance, any cash due to expire, and the first
 * promotion banner. Each onBind call stores the item in binding.data first, so provideData hands
 * back the item last bound. A tap on the banner is passed to the optional TicketBannerListener
 * together with that promotion.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemViewerBottomBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.config.NumberFormatter
import app.datetime.toExpiredDateFormat
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.string
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData
import listener.TicketBannerListener
import com.tencent.podoteng.R
import provider.DataProvider

/**
 * Description: 阅读器付费弹窗-余额底部栏
 */
class ViewerTicketBottomViewHolder(
    parent: ViewGroup,
    private val clickHolder: TicketBannerListener? = null
) : BaseDataBindingViewHolder<ItemViewerBottomBinding, TicketPurchaseHeaderViewData>(
    parent, R.layout.item_viewer_bottom
), DataProvider {
    /**
     * Returns whatever onBind last stored in binding.data, so the result is null until the first
     * bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: TicketPurchaseHeaderViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.tvItemViewerBottomEpisodeCount.apply {
            text = string(
                R.string.common_episode_count,
                data.unreadLockedEpisodeCount.toString()
            )
            // The episode count is shown only when the item can be sold for possession or for
            // rental; with neither it is removed from layout.
            visibility = if (data.sellPossession || data.sellRental) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.tvItemViewerBottomCashCount.text = string(
            R.string.common_cash_amount,
            NumberFormatter.formatToThousandCommaString(data.cash)
        )
        binding.tvItemViewerBottomCashExpire.apply {
            val expiredBoolean = data.expireAmount > 0
            // Text is written only when some cash expires, so with an expireAmount of zero or less
            // the view is hidden and keeps whatever text it had before.
            if (expiredBoolean) {
                text = string(
                    R.string.cash_history_expiration_date,
                    NumberFormatter.formatToThousandCommaString(data.expireAmount),
                    data.expireTime.toExpiredDateFormat()
                )
            }
            visibility = if (expiredBoolean) View.VISIBLE else View.GONE
        }
        // Only the first banner is used, and a null or empty list both give null, which hides the
        // banner view below.
        val promotion = data.banner?.firstOrNull()
        binding.textBanner.let {
            ViewUtils.setVisibility(it, promotion != null)
            if (promotion != null) {
                // Icon and texts are filled in only for the newcomer-cash type, so any other type
                // shows the banner with the content the layout already holds.
                if (promotion.type == PromotionType.TYPE_NEWCOMER_CASH) {
                    binding.eventIcon.setImageResource(R.drawable.ic_home_event_gift)
                    binding.content.text = promotion.buttonText
                    binding.rightArrow.text = promotion.foldButtonText
                }

                // The listener is set again on every bind so that it captures the promotion of the
                // current item, and it is called only when ClickGuard.checkDoubleClick2() returns
                // false.
                binding.textBanner.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder?.onBannerClick(promotion)
                    }
                }
            }
        }

    }
}
