/*
 * Renders the purchase notice: it sets the policy title, turns the HTML policy description into
 * plain text, and adds one inflated policy row to the container for each non-blank line left after
 * dash and middle-dot characters are stripped.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.jalvania.kakaowebtoon.databinding.CashAddPurchaseItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddPurchaseViewData
import com.tencent.podoteng.R
import java.io.BufferedReader
import java.io.StringReader

class CashAddPurchaseItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<CashAddPurchaseItemViewHolderBinding, CashAddPurchaseViewData>(
        parent, R.layout.cash_add_purchase_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: CashAddPurchaseViewData, position: Int) {

        binding.noticeTitleTextView.text = data.policyTitle

        val parent = binding.containerLayout
        // Clearing first stops rows from an earlier bind from piling up when the holder is bound
        // again.
        parent.removeAllViews()

        // A null description gives empty text and so no rows; legacy mode separates block elements
        // with line breaks, which the reader below splits on.
        val rawText = if (data.policyDesc != null) HtmlCompat.fromHtml(data.policyDesc!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() else ""

        BufferedReader(StringReader(rawText)).useLines { lines ->

            lines.forEach { line ->
                val resultText = line.replace(("-"),"").replace(("·"),"")
                // Every - and · is removed anywhere in the line, not only as a bullet prefix; for
                // example "- a-b" becomes " ab" and is shown trimmed as "ab", while a line holding
                // only bullets and spaces is skipped.
                if (resultText.trim().isNotEmpty()) {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.cash_add_policy_item, null)
                    view.findViewById<TextView>(R.id.textView)!!.text = resultText.trim()
                    parent.addView(view)
                }
            }
        }
    }
}
