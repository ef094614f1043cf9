/*
 * Builds the payment summary row of the viewer purchase popup from a TicketPayViewData: a price
 * line, optional event text and time, and a toggle for the purchase rules. The toggle flips
 * needShow on the data object itself, so a later rebind shows the matching label. It also reports
 * the new state through TicketBannerListener.onRegulationClick.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalvania.kakaowebtoon.databinding.ItemViewerPayBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.extensions.ViewUtils
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPayViewData
import listener.TicketBannerListener
import com.tencent.podoteng.R

class ViewerTicketPayViewHolder(
    parent: ViewGroup,
    private val clickHolder: TicketBannerListener? = null
) : BaseDataBindingViewHolder<ItemViewerPayBinding, TicketPayViewData>(
    parent, R.layout.item_viewer_pay
) {
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: TicketPayViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)

        // The same grey is used for the struck-through original price and for the bracketed money
        // text.
        val color =
            ContextCompat.getColor(binding.tvItemViewerPayCount.context, R.color.grey02)
        // index holds the start offset of the span being built and is moved forward before each
        // styled part.
        var index: Int

        binding.tvItemViewerPayCount.text = SpannableStringBuilder().apply {
            append("需支付：")
            index = this.length
            // Example: waitPay 100 and realPay 80 give the label, a grey struck-through "100", a
            // space, then "80 DO币 " and a grey bracketed money text; when the two values are equal
            // only realPay appears.
            if (data.realPay != data.waitPay && data.waitPay > 0) {
                append(data.waitPay.toString())
                val indexPay = this.length
                setSpan(StrikethroughSpan(), index, indexPay, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(color), index, indexPay, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // This check depends only on the two values differing, so when waitPay is 0 or below
            // and realPay differs from it a leading space is still added before realPay.
            if (data.realPay != data.waitPay)
                append(" ")
            append("${data.realPay} DO币 ")
            // Moved to the start of the bracketed money part, which is coloured grey up to the end
            // of the text.
            index =
                this.length
            append("(¥${data.payMoneyText})")
            setSpan(
                ForegroundColorSpan(color),
                index,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvItemViewerPayDiscount.let {
            if (data.eventText.isBlank()) {
                ViewUtils.setVisibility(it, false)
            } else {
                ViewUtils.setVisibility(it, true)
                it.text = data.eventText
            }
        }
        binding.tvItemViewerPayTime.let {
            // The time is shown only together with the event text, so a time whose event text is
            // blank stays hidden.
            if (data.eventText.isBlank() || data.eventTime.isBlank()) {
                ViewUtils.setVisibility(it, false)
            } else {
                ViewUtils.setVisibility(it, true)
                it.text = data.eventTime
            }
        }
        binding.tvItemViewerPayRegulation.apply {
            // Adds underline while keeping the other paint flags.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            text = if (data.needShow) "收起购买说明" else "购买说明"
            setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Changes the bound data object itself, so the flipped state is still there
                    // when this row is bound again.
                    data.needShow = !data.needShow
                    clickHolder?.onRegulationClick(data.needShow)
                    text = if (data.needShow) "收起购买说明" else "购买说明"
                }

            }

        }

    }
}
