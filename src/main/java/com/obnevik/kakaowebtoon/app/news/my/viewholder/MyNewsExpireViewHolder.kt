/*
 * Builds the expiry summary card for cash and tickets. Each row shows a total and then a line of
 * colored spans assembled in a SpannableStringBuilder, with wording and colors that depend on the
 * amount and on whether an expiry date is present. Each span starts at the builder's length just
 * before its append, so it covers exactly that segment. Taps on the two layouts go to the shared
 * ClickHolder through separate listeners, and each listener filters repeat taps through
 * ClickGuard.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalvania.kakaowebtoon.databinding.MyNewsExpireViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsExpireItem
import com.tencent.podoteng.R
import timeformat.ExpireTimeFormatter
import app.util.ClickGuard
import provider.DataProvider2
import click.ClickHolder

class MyNewsExpireViewHolder(val parent: ViewGroup, val clickHolder: ClickHolder) :
    BaseDataBindingViewHolder<MyNewsExpireViewHolderBinding, MyNewsExpireItem>(
        parent,
        R.layout.my_news_expire_view_holder
    ), DataProvider2 {
    /**
     * Returns the item that onBind last stored on the binding.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MyNewsExpireItem, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data

        binding.cashAmount.text = "${data.cashAmount} 赠币"

        val context = parent.context
        val cashExpiredText = SpannableStringBuilder()
        // subStart is shared by both builders below and is reset from the current builder's length
        // before every append.
        var subStart = 0
        // A zero or negative cash amount shows a single grey message and no date, whatever
        // cashExpireDt holds.
        if (data.cashAmount <= 0L) {
            var color = ContextCompat.getColor(context, R.color.grey02)
            var span = ForegroundColorSpan(color)
            subStart = cashExpiredText.length
            cashExpiredText.append("暂无赠币过期")
            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the color,
            // while text added at its end does not, so later appends keep their own spans.
            cashExpiredText.setSpan(span, subStart, cashExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // With no expiry date, the highlighted figure is the whole cashAmount, followed by a
            // fixed orange suffix. With a date, the figure is cashExpireAmount, followed by the
            // formatted date in orange.
            if (data.cashExpireDt.isEmpty()) {
                var color = ContextCompat.getColor(context, R.color.highlight)
                var span = ForegroundColorSpan(color)
                subStart = cashExpiredText.length
                cashExpiredText.append("${data.cashAmount.toString()}" + " DO币")
                // For cashAmount 5, the segment "5 DO币" spans 0 to 5, so the next orange span
                // starts at 5.
                cashExpiredText.setSpan(span, subStart, cashExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                color = ContextCompat.getColor(context, R.color.orange)
                span = ForegroundColorSpan(color)
                subStart = cashExpiredText.length
                cashExpiredText.append("即将过期")
                cashExpiredText.setSpan(span, subStart, cashExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                var color = ContextCompat.getColor(context, R.color.highlight)
                var span = ForegroundColorSpan(color)
                subStart = cashExpiredText.length
                cashExpiredText.append("${data.cashExpireAmount.toString()}" + " DO币")
                cashExpiredText.setSpan(span, subStart, cashExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                color = ContextCompat.getColor(context, R.color.orange)
                span = ForegroundColorSpan(color)
                subStart = cashExpiredText.length
                // toExpiredTime receives the raw cashExpireDt string, and its result is followed
                // directly by the fixed suffix with no space.
                cashExpiredText.append("${ExpireTimeFormatter.toExpiredTime(data.cashExpireDt)}过期")
                cashExpiredText.setSpan(span, subStart, cashExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // The finished builder is wrapped in an immutable SpannedString before it is set on the
        // view.
        binding.cashExpired.text = SpannedString(cashExpiredText)

        binding.ticketAmount.text = "${data.ticketAmount} 张赠券"
        val ticketExpiredText = SpannableStringBuilder()
        // The ticket text follows the cash text, except that when there are no tickets, a positive
        // receiveTicketAmount shows a purple line with that count instead of the grey message. For
        // example, 3 gives "3 张赠券待领取".
        if (data.ticketAmount <= 0L) {
            if (data.receiveTicketAmount <= 0L) {
                var color = ContextCompat.getColor(context, R.color.grey02)
                var span = ForegroundColorSpan(color)
                subStart = ticketExpiredText.length
                ticketExpiredText.append("暂无赠券过期")
                ticketExpiredText.setSpan(span, subStart, ticketExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                var color = ContextCompat.getColor(context, R.color.purple)
                var span = ForegroundColorSpan(color)
                subStart = ticketExpiredText.length
                ticketExpiredText.append(data.receiveTicketAmount.toString() + " 张赠券" + "待领取")
                ticketExpiredText.setSpan(span, subStart, ticketExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else {
            // With an empty ticketExpireDt, the whole ticketAmount is highlighted and followed by
            // the fixed orange suffix. Otherwise ticketExpireAmount is highlighted and followed by
            // the formatted date.
            if (data.ticketExpireDt.isEmpty()) {
                var color = ContextCompat.getColor(context, R.color.highlight)
                var span = ForegroundColorSpan(color)
                subStart = ticketExpiredText.length
                ticketExpiredText.append("${data.ticketAmount}" + " 张赠券")
                ticketExpiredText.setSpan(span, subStart, ticketExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                color = ContextCompat.getColor(context, R.color.orange)
                span = ForegroundColorSpan(color)
                subStart = ticketExpiredText.length
                ticketExpiredText.append("即将过期")
                ticketExpiredText.setSpan(span, subStart, ticketExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                var color = ContextCompat.getColor(context, R.color.highlight)
                var span = ForegroundColorSpan(color)
                subStart = ticketExpiredText.length
                ticketExpiredText.append("${data.ticketExpireAmount}" + " 张赠券")
                ticketExpiredText.setSpan(span, subStart, ticketExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                color = ContextCompat.getColor(context, R.color.orange)
                span = ForegroundColorSpan(color)
                subStart = ticketExpiredText.length
                ticketExpiredText.append("${ExpireTimeFormatter.toExpiredTime(data.ticketExpireDt)}过期")
                ticketExpiredText.setSpan(span, subStart, ticketExpiredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        binding.ticketExpired.text = SpannedString(ticketExpiredText)

        // Both listeners are rebuilt on every bind with checkDoubleClick true, so every tap on
        // these layouts goes through ClickGuard.
        binding.cashLayout.setOnClickListener(CashClickListener(true,this))
        binding.ticketLayout.setOnClickListener(TicketClickListener(true,this))

    }

    /**
     * With checkDoubleClick true, taps that ClickGuard flags as repeats are skipped; with
     * false, every tap calls onNewsCashClick.
     */
    class CashClickListener(private val checkDoubleClick :Boolean , private val holder: MyNewsExpireViewHolder) : View.OnClickListener{

        override fun onClick(v: View?) {
            if (checkDoubleClick){
                if (!ClickGuard.checkDoubleClick2()){
                    holder.clickHolder.onNewsCashClick()
                }
            }else{
                holder.clickHolder.onNewsCashClick()
            }
        }

    }

    /**
     * Filters taps the same way as CashClickListener, but a tap that passes calls
     * onNewsTicketClick, reading clickHolder through the holder at tap time.
     */
    class TicketClickListener(private val checkDoubleClick :Boolean ,private val holder: MyNewsExpireViewHolder) : View.OnClickListener{

        override fun onClick(v: View?) {
            if (checkDoubleClick){
                if (!ClickGuard.checkDoubleClick2()){
                    holder.clickHolder.onNewsTicketClick()
                }
            }else{
                holder.clickHolder.onNewsTicketClick()
            }
        }

    }

}
