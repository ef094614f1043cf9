/*
 * Shows the user's held coin total and a toggle link that opens or closes the top-up rules. The
 * expanded state lives on the HeldCashViewData object, not in the view. The listener flips that
 * flag, tells CashAddCallback.onRegulationClick the new state and rewrites the link text itself,
 * so the label changes without a rebind. A later bind reads the same flag, so the label stays in
 * step with what the callback was told.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.jalvania.kakaowebtoon.databinding.ItemViewerCashHeldBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.tencent.podoteng.R
import app.config.NumberFormatter
import listener.CashAddCallback
import app.util.ClickGuard

class ViewerCashHeldViewHolder constructor(parent: ViewGroup, private val clickHolder: CashAddCallback? = null)
    : BaseDataBindingViewHolder<ItemViewerCashHeldBinding, HeldCashViewData>(parent, R.layout.item_viewer_cash_held) {

    override fun onBind(adapter: BaseAdapter<*>, data: HeldCashViewData, position: Int) {
        super.onBind(adapter, data, position)

        binding.tvItemViewerCashCash.text = "我的 DO币：${NumberFormatter.formatToThousandCommaString(data.totalAmount)}"

        // OR-ing in the underline flag keeps the paint's other flags. Setting it again on a reused
        // view changes nothing.
        binding.tvItemViewerCashExpand.paint.flags = binding.tvItemViewerCashExpand.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvItemViewerCashExpand.text = if (data.isExpand){
            "收起充值说明"
        }else{
            "充值说明"
        }

        // The listener holds this row's data object and text view, so a toggle changes only the
        // item that was bound last.
        binding.tvItemViewerCashExpand.setOnClickListener(CashHeldExpandListener(true,data,this,binding.tvItemViewerCashExpand))
    }

    class CashHeldExpandListener(
        private val clickGuard: Boolean,
        private val data: HeldCashViewData,
        private val holder: ViewerCashHeldViewHolder,
        private val expandView: AppCompatTextView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!clickGuard || !ClickGuard.checkDoubleClick2()) {
                // The flag is flipped before the callback runs, so onRegulationClick receives the
                // new state: true means the rules section should now be open.
                data.isExpand = !data.isExpand
                holder.clickHolder?.onRegulationClick(data.isExpand)
                expandView.text = if (data.isExpand){
                    "收起充值说明"
                }else{
                    "充值说明"
                }
            }
        }
    }
}
