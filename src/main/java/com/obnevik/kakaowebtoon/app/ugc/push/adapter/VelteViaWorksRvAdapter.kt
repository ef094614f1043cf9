/*
 * Shows works as WebP images with a check icon and lets the user toggle selection, capped at five
 * selected items. A tap that passes the double-click guard first checks the cap with
 * checkUpperLimit. It then flips the item's isSelected in place and redraws only the icon, without
 * notifying the list.
 */
package com.obnevik.kakaowebtoon.app.ugc.push.adapter

import com.jalvania.kakaowebtoon.databinding.ItemVelteViaWorksBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.tencent.podoteng.R
import app.util.ClickGuard

class VelteViaWorksRvAdapter :
    DataBoundListAdapter<VelteViaItem.UgcWorksViewData, ItemVelteViaWorksBinding>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_ugc_push_works
    }

    private fun ItemVelteViaWorksBinding.updateCheckState(selected: Boolean) {
        if (selected) {
            imgItemVelteViaWorksCheck.setImageResource(R.drawable.ic_select_on)
        } else {
            imgItemVelteViaWorksCheck.setImageResource(R.drawable.ic_select_off)
        }
    }

    /**
     * Counts the selected items in currentList and returns true once the count reaches max; with
     * the default of 5, five selected items give true.
     */
    fun checkUpperLimit(max: Int = 5): Boolean {
        var selectCount = 0
        currentList.forEach {
            if (it.isSelected) {
                selectCount++
            }
        }
        return selectCount >= max
    }

    override fun bind(
        holder: DataBoundViewHolder<out ItemVelteViaWorksBinding>,
        binding: ItemVelteViaWorksBinding,
        item: VelteViaItem.UgcWorksViewData,
        position: Int
    ) {
        super.bind(holder, binding, item, position)
        binding.apply {
            // 选中状态
            updateCheckState(item.isSelected)
            //image
            ImageLoader.getInstance().loadImageIntoImageView(
                item.imageUrl,
                binding.imgItemVelteViaWorks,
                ImageLoader.ImageFormat.WEBP
            )
            // Selected items can always be unchecked, and only a new selection is blocked at the
            // cap, which shows a toast instead.
            root.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // 数量控制
                    if (item.isSelected.not() && checkUpperLimit()) {
                        (ToastHelper.showAtBottom(
                            root.context,
                            root.context.getString(R.string.toast_ugc_works)
                        ))
                        return@setOnClickListener
                    }
                    // The item object itself is mutated, so the next checkUpperLimit counts it and
                    // a later rebind shows the same state.
                    item.isSelected = !item.isSelected
                    updateCheckState(item.isSelected)
                }
            }
        }
    }
}
