/*
 * Binds the used-history notice row, whose look follows data.showFlag, while the MoreClickHolder
 * is handed to the layout as clickHolder.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedNoticeItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.MoreClickHolder
import com.tencent.podoteng.R
import cash.history.TorteNixUsedNoticeViewData

class TorteNixUsedNoticeItemViewHolder(parent: ViewGroup, private val moreClickHolder: MoreClickHolder) : BaseDataBindingViewHolder<TorteNixUsedNoticeItemViewHolderBinding, TorteNixUsedNoticeViewData>(parent, R.layout.cash_history_used_notice_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: TorteNixUsedNoticeViewData, position: Int) {
        binding.data = data
        binding.clickHolder = moreClickHolder
        // With showFlag true, the notice text shows, the more button uses ic_ico_cashlist_more_2
        // and the second divider is gone; with it false, the text is gone, the icon is
        // ic_ico_cashlist_more and the divider shows. Each view is set in both cases, so recycled
        // rows stay consistent.
        binding.usedNoticeText.visibility = if (data.showFlag) View.VISIBLE else View.GONE
        binding.moreBtn.also {
            if (data.showFlag) {
                it.setImageResource(R.drawable.ic_ico_cashlist_more_2)
            } else {
                it.setImageResource(R.drawable.ic_ico_cashlist_more)
            }
        }
        binding.secondDividerView.visibility = if (data.showFlag) View.GONE else View.VISIBLE
    }
}
