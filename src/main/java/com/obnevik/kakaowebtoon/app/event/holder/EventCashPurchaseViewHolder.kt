/*
 * Binds a cash-purchase policy item: the policy title goes into one text view, and the HTML policy
 * description becomes plain text split into lines, each shown as its own inflated row. onBind acts
 * only on the EventCashPurchase subtype. makeRows clears the container before adding rows, so
 * rebinding a reused holder replaces the rows instead of stacking them.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.jalvania.kakaowebtoon.databinding.CashAddPurchaseItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R

class EventCashPurchaseViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<CashAddPurchaseItemViewHolderBinding, EventViewData>(parent, R.layout.cash_add_purchase_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Other subtypes return right after super.onBind, so whatever title and rows were bound
        // earlier stay on screen.
        if (data !is EventViewData.EventCashPurchase) return
        binding.noticeTitleTextView.text = data.policyTitle
        // A null description is treated as empty, which clears the container and adds no rows.
        makeRows(data.policyDesc ?: "", binding.containerLayout)
    }

    // One row per non-empty line of the policy text, with list markers stripped
    private fun makeRows(text: String, containerLayout: ViewGroup) {
        containerLayout.removeAllViews()
        // Converting the Spanned result to a String drops styling, so only the text and its line
        // breaks are left for the reader to split.
        val newText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        newText.reader().buffered().use { reader ->
            reader.lineSequence().forEach {
                // Every hyphen and middle dot in the line is removed, not just a leading marker;
                // for example "- 1-day pass" becomes "1day pass" after the trim.
                val str = it.replace("-", "").replace("·", "").trim()
                if (str.isNotEmpty()) {
                    val rowView = LayoutInflater.from(containerLayout.context).inflate(R.layout.cash_add_policy_item, null)
                    rowView.findViewById<TextView>(R.id.textView)!!.text = str
                    containerLayout.addView(rowView)
                }
            }
        }
    }
}
