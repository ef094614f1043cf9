/*
 * Shows the agreement line as one clickable link whose tap is forwarded to the shared click
 * handler's onAgreementClick. The link is rebuilt on every bind after the base bind runs, and the
 * bound CashAddItem plays no part in building it.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddAgreementBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.tencent.podoteng.R
import app.util.color

/**
 * 协议
 */
class CashAgreementViewHolder(parent: ViewGroup, private val cashClickHolder: CashAddClickHolder) :
    BaseDataBindingViewHolder<CashAddAgreementBinding, CashAddItem>(
        parent, R.layout.cash_add_agreement
    ) {

    /**
     * Builds a fresh span over the fixed link text each time and replaces the view's text with it.
     */
    private fun buildAgreementLink() {
        val spanBuilder = SpannableStringBuilder()
        val linkSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // The colour is set after the superclass call, so it replaces the default link
                // colour while the rest of the default link styling stays.
                textPaint.color = color(R.color.highlight,binding.tvAddCashAgreement.context)
            }

            override fun onClick(widget: View) {
                cashClickHolder.onAgreementClick()
            }
        }
        spanBuilder.append("《充值服务协议》")
        // The span runs from 0 to the builder's full length, so a tap anywhere on the text
        // triggers the link.
        spanBuilder.setSpan(linkSpan, 0, spanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAddCashAgreement.text = spanBuilder;
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // tapping the link would do nothing.
        binding.tvAddCashAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBind(adapter: BaseAdapter<*>, data: CashAddItem, position: Int) {
        // The base bind runs first; the link is then built without reading data.
        super.onBind(adapter, data, position)
        buildAgreementLink()
    }
}
