/*
 * Shows one subscribed item in edit mode, with a check box whose icon follows the item's
 * isSelected flag. A full bind stores the data and attaches a click listener that forwards the
 * item and its position to clickHolder. The payload bind only refreshes the icon, so a selection
 * change can redraw the row without rebinding the rest.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.View
import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.SubscribeContentEditItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.ClickGuard

class SubscribeContentEditViewHolder(
    parent: ViewGroup,
    private val clickHolder: MyPageItemListener?
) :
    BaseDataBindingViewHolder<SubscribeContentEditItemViewHolderBinding, MyPageContentViewData>(
        parent, R.layout.subscribe_content_edit_item_view_holder
    ),
    DataProvider {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MyPageContentViewData,
        position: Int
    ) {
        binding.data = data
        if (data.isSelected) {
            binding.checkBox.setImageResource(R.drawable.ic_select_on)
        } else {
            binding.checkBox.setImageResource(R.drawable.ic_select_off)
        }
        binding.rootLayout.setOnClickListener(EditItemClickListener(true, this, data, position))
    }

    /**
     * Leaves binding.data and the click listener as they were, so a later click still reports the
     * data object and position captured at the last full bind.
     */
    override fun onBind(data: MyPageContentViewData, position: Int, payloads: List<Any>) {
        if (data.isSelected) {
            binding.checkBox.setImageResource(R.drawable.ic_select_on)
        } else {
            binding.checkBox.setImageResource(R.drawable.ic_select_off)
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Holds references to the item and position it was created with, so a click reports exactly
     * the row it was bound for. The only construction, in onBind, passes enabled as true, so a
     * click is forwarded only when ClickGuard.checkDoubleClick2() returns false.
     */
    class EditItemClickListener(
        private val enabled: Boolean,
        private val holder: SubscribeContentEditViewHolder,
        private val data: MyPageContentViewData,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) holder.clickHolder?.onItemClick(data, position)
            } else {
                holder.clickHolder?.onItemClick(data, position)
            }
        }
    }
}
