/*
 * Row for TicketBackViewData that, on each bind, gives its root view a card-colored background
 * with rounded bottom corners.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.util.AppContextHolder
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseBackExplainViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBackViewData
import com.tencent.podoteng.R

class TicketBackViewHolder  constructor(parent: ViewGroup)
    : BaseDataBindingViewHolder<TicketPurchaseBackExplainViewHolderBinding, TicketBackViewData>(parent, R.layout.ticket_purchase_back_explain_view_holder ) {

    override fun onBind(adapter: BaseAdapter<*>, data: TicketBackViewData, position: Int) {
        super.onBind(adapter, data, position)
        with(binding.rootView) {
            // Both gradient stops use this one color, so the fill is solid.
            val c = ResourcesCompat.getColor(context.resources, R.color.card, null)
            val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(c, c))
            val radius = AppContextHolder.context.resources.getDimension(R.dimen.dimen_16)
            // GradientDrawable reads cornerRadii as x,y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. The first four zeros keep the top corners square, and the
            // last four round both bottom corners by dimen_16.
            gradient.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f,radius, radius, radius, radius)
            background = gradient
        }

    }
}
