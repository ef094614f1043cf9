/*
 * Binds the purchase regulation block. It draws a solid card background with rounded top corners
 * and square bottom ones. It then fills one notice line with a spannable string built from a
 * resource, without using the bound item.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseRegulationItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRegulationViewData
import com.tencent.podoteng.R
import app.config.SpannableFormatter
import app.util.AppContextHolder

class TicketPurchaseRegulationItemViewHolder constructor(parent: ViewGroup) :
    BaseDataBindingViewHolder<TicketPurchaseRegulationItemViewHolderBinding, TicketPurchaseRegulationViewData>(
        parent,
        R.layout.ticket_purchase_regulation_item_view_holder
    ) {
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: TicketPurchaseRegulationViewData,
        position: Int
    ) {
        binding.regulationLayout.apply {
            val cardColor = ResourcesCompat.getColor(
                context.resources, R.color.card, null
            )
            val view = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(cardColor, cardColor)
            )
            AppContextHolder.context.resources.getDimension(R.dimen.dimen_16).run {
                // The top-left and top-right pairs take the 16-dimen radius, while bottom-right
                // and bottom-left stay 0, so only the upper edge is curved.
                val radius = floatArrayOf(this, this, this, this, 0f, 0f, 0f, 0f)
                view.cornerRadii = radius
            }
            background = view
        }

        // Built from the string resource with an empty argument array, so the text is the same on
        // every bind.
        binding.notice5.text =
            SpannableFormatter.getAppliedSpannableString(binding.notice5.context, R.string.ticket_purchase_regulation_5, emptyArray())
    }
}
