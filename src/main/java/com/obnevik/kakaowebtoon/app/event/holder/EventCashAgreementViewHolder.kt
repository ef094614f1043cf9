/*
 * Binds a row showing a single tappable agreement title. onBind builds a SpannableStringBuilder
 * holding a fixed string and spans it whole with a ClickableSpan. That span calls
 * onCashAgreementClick on the EventClickListener and reports the click to Sensors analytics. The
 * TextView is given a LinkMovementMethod so that taps reach the span.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddAgreementBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class EventCashAgreementViewHolder(
    parent: ViewGroup,
    private val clickHolder: EventClickListener
) : BaseDataBindingViewHolder<CashAddAgreementBinding, EventViewData>(parent, R.layout.cash_add_agreement) {

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)

        val text = SpannableStringBuilder()
        val clickItem = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                clickHolder.onCashAgreementClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Keeps the default link styling from super, such as the underline, and overrides only
            // the text colour with the fixed hex value.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#DCDCDC")
            }
        }

        val s = "《充值服务协议》"
        text.append(s)
        // The span covers the whole text, so a tap anywhere on it fires onClick;
        // EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either end.
        text.setSpan(clickItem, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAddCashAgreement.text = text
        // Without a LinkMovementMethod, the TextView does not pass touches to a ClickableSpan.
        binding.tvAddCashAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
}
