/*
 * Shows the wait-for-free row on the keep page with a label carrying the available count and a
 * red-dot flag. Tapping the row hides the dot in the view and in the bound data, then passes the
 * wait-for-free data to the listener.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep.viewholder

import android.view.View
import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MypageItemWaitFreeViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.mypage.MyPageWaitFreeViewData

class MyKeepWaitFreeViewHolder(parent: ViewGroup, val clickHolder: MyPageItemListener?) : BaseDataBindingViewHolder<MypageItemWaitFreeViewBinding, MyPageWaitFreeViewData>(
    parent, R.layout.mypage_item_wait_free_view
) {

    override fun onBind(adapter: BaseAdapter<*>, data: MyPageWaitFreeViewData, position: Int) {
        super.onBind(adapter, data, position)

        // Both conditions must hold, so a count of zero or a null waitForFreeData hides the whole
        // row.
        if (data.lookingContentCount > 0 && data.waitForFreeData != null) {
            binding.rootLayout.visibility = View.VISIBLE
            // The count falls back to 0 when it cannot be read; with 3 available, the label ends
            // in (3).
            binding.waitForFreeText.text = "\u7b49\u5c31\u514d\u901a\u77e5 (${data.waitForFreeData?.waitForFreeAvailableCount ?: 0})"
            binding.waitForFreeFlag.visibility = if(data.waitForFreeRedDot) View.VISIBLE else View.GONE
        }else{
            binding.rootLayout.visibility = View.GONE
        }

        // When set, rapid repeated taps are ignored
        val checkDoubleClick = true
        binding.rootLayout.setOnClickListener {
            if(checkDoubleClick){
                // The tap is acted on only when checkDoubleClick2 returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    binding.waitForFreeFlag.visibility = View.GONE
                    // Clearing the flag in the data as well keeps the dot hidden when the same
                    // item is bound again, since onBind reads this field.
                    data.waitForFreeRedDot = false
                    clickHolder?.onWaitForFreeClick(data.waitForFreeData)
                }
            }else{
                binding.waitForFreeFlag.visibility = View.GONE
                data.waitForFreeRedDot = false
                clickHolder?.onWaitForFreeClick(data.waitForFreeData)
            }
        }
    }

}
