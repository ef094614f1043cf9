/*
 * Renders one agreement-term row from a TermItem.Term and sends taps back through the
 * LoginLinkListener given at construction. The full bind sets the binding's data and selection,
 * turns the title markup into styled text and shows the link button only when a detail path
 * exists. The payload bind refreshes just the selection and the row listener, so title and link
 * keep what the last full bind set. Each listener class captures the holder and the bound term,
 * drops repeated taps through ClickGuard, calls the holder's listener, then reports the click to
 * the Sensors tracking helper.
 */
package com.obnevik.kakaowebtoon.app.login

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.AgreeTermViewholderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.login.TermItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class TermViewHolder(
    parent: ViewGroup,
    val clickHolder: LoginLinkListener
) : BaseDataBindingViewHolder<AgreeTermViewholderBinding, TermItem.Term>(
    parent, R.layout.agree_term_viewholder
) {
    /**
     * Empty, so no listener or binding state is cleared when the view is recycled.
     */
    override fun onRecycled() {

    }
    override fun onBind(adapter: BaseAdapter<*>, data: TermItem.Term, position: Int) {
        binding.data = data
        binding.isSelected = data.isSelected
        itemView.setOnClickListener(ItemClickListener(true, this, data))
        binding.termsAgreeTextView.apply {
            data.title?.let {
                // The custom grey tag becomes a font tag first, e.g. "<grey>(optional)</grey>"
                // turns into "<font color=\"grey\">(optional)</font>", which legacy HTML mode
                // shows in grey.
                text = HtmlCompat.fromHtml(
                    it.replace("<grey>", "<font color=\"grey\">").replace("</grey>", "</font>"),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
        binding.linkButton.apply {
            if (data.detailPath.isNullOrEmpty()) {
                // INVISIBLE, not GONE, so the button still takes its space in the layout.
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(LinkClickListener(true,this@TermViewHolder, data))
            }
        }
    }
    /**
     * Row tap: passes the captured term to the holder's listener.
     */
    class ItemClickListener(private val guardDoubleClick: Boolean, private val holder: TermViewHolder, private val data: TermItem.Term): View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onClick(data)
                }
            } else {
                holder.clickHolder.onClick(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    /**
     * Selection-only refresh: the title text and link button are not touched here.
     */
    override fun onBind(data: TermItem.Term, position: Int, payloads: List<Any>) {
        binding.data = data
        binding.isSelected = data.isSelected
        itemView.setOnClickListener(PayloadClickListener(true, this, data))
    }
    class PayloadClickListener(private val guardDoubleClick: Boolean, private val holder: TermViewHolder, private val data: TermItem.Term): View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onClick(data)
                }
            } else {
                holder.clickHolder.onClick(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    /**
     * Link tap: hands the term's detailPath and detailTitle to onLink.
     */
    class LinkClickListener(private val guardDoubleClick: Boolean, private val holder: TermViewHolder, private val data: TermItem.Term): View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onLink(data.detailPath, data.detailTitle)
                }
            } else {
                holder.clickHolder.onLink(data.detailPath, data.detailTitle)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
