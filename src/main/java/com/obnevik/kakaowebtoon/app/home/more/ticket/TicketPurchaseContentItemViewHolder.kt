/*
 * Binds one purchasable ticket option row. The card background is rebuilt on each bind, with
 * corners rounded by isTop and isBottom. The bonus, count and price views take their text, colour
 * and visibility from the item's flags, in blue or purple by purchase type. Each optional view is
 * set to VISIBLE or GONE on both branches, so a recycled holder keeps nothing from its previous
 * item.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.PurchaseClickListener
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.AppContextHolder
import app.util.color
import app.util.drawable
import app.util.getColorFromId

class TicketPurchaseContentItemViewHolder constructor(
    parent: ViewGroup,
    private val ticketPurchaseClickHolder: PurchaseClickListener
) :
    BaseDataBindingViewHolder<TicketPurchaseContentItemViewHolderBinding, TicketPurchaseContentViewData>(
        parent,
        R.layout.ticket_purchase_content_item_view_holder
    ), DataProvider {
    /**
     * Returns the item most recently assigned to binding.data in onBind.
     */
    override fun provideData(): Any? = binding.data

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: TicketPurchaseContentViewData,
        position: Int,
    ) {
        binding.data = data
        binding.clickHolder = ticketPurchaseClickHolder
        binding.ticketContentLayout.apply {
            val cardColor = ResourcesCompat.getColor(
                context.resources, R.color.card, null
            )
            // Two equal colours give a solid fill; a fresh drawable per bind keeps one position's
            // corner radii from showing on another.
            val view = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(cardColor, cardColor)
            )
            AppContextHolder.context.resources.getDimension(R.dimen.dimen_16).run {
                // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so indices 0 to 3 round the top edge and 4 to 7 the bottom. For
                // example, an item that is both top and bottom gets all eight set to the 16-dimen
                // value, while a middle item keeps all zeros and stays square.
                var radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                if (data.isTop) {
                    radius[0] = this
                    radius[1] = this
                    radius[2] = this
                    radius[3] = this
                }
                if (data.isBottom) {
                    radius[4] = this
                    radius[5] = this
                    radius[6] = this
                    radius[7] = this
                }
                view.cornerRadii = radius
            }
            background = view
        }
        binding.bonusRate.apply {
            // The if block sets the text as a side effect and yields a Boolean, which run maps to
            // VISIBLE or GONE; the red colour is applied only when the view is shown.
            visibility = if (data.isDiscountRate) {
                text = resources.getString(R.string.ticket_bonus_rate, data.bonusRate)
                color(R.color.red,context).run { setTextColor(this) }
                true
            } else {
                false
            }.run {
                if (this) View.VISIBLE else View.GONE
            }
        }
        binding.ticketNum.apply {
            // When atOnce is set, the main label shows the buy-all string and the numeric count
            // moves to normalNum below.
            text = if (data.atOnce) {
                resources.getString(R.string.ticket_purchase_all)
            } else {
                resources.getString(R.string.common_ticket_amount, data.ticketCount.toString())
            }
        }
        binding.bonusNum.apply {
            // Hidden when there are no bonus tickets, so zero never shows as a bonus.
            visibility = if (data.bonusTicketCount > 0) {
                text = resources.getString(R.string.ticket_bonus_num, data.bonusTicketCount)
                true
            } else {
                false
            }.run {
                if (this) View.VISIBLE else View.GONE
            }
            // POSSESS items use blue for the bonus count and the box; every other type falls to
            // purple.
            if (data.type == TicketPurchaseType.POSSESS) {
                setTextColor(resources.getColorFromId(R.color.blue))
            } else {
                setTextColor(resources.getColorFromId(R.color.purple))
            }
        }
        binding.box.background = if (data.type == TicketPurchaseType.POSSESS) {
            drawable(R.drawable.shape_rounded_blue_25)
        } else {
            drawable(R.drawable.shape_rounded_purple_25)
        }
        binding.normalNum.apply {
            visibility = if (data.atOnce) {
                text = resources.getString(R.string.common_ticket_amount, data.ticketCount.toString())
                true
            } else {
                false
            }.run {
                if (this) View.VISIBLE else View.GONE
            }
        }
        binding.originalPrice.apply {
            // The original price shows only for a discount not marked noPriceDiscount; its text is
            // set either way.
            visibility = if (data.isDiscount && !data.noPriceDiscount) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = data.originalPriceText
        }
        binding.priceText.apply {
            // This uses the same condition as above, so the discounted price shows exactly when
            // the original price is visible.
            text = if (data.isDiscount && !data.noPriceDiscount) {
                data.discountedPriceText
            } else {
                data.originalPriceText
            }
        }
    }
}
