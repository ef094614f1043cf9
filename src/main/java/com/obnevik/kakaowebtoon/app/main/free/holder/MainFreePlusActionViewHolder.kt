/*
 * Binds one explore row into at most two tappable action slots, a category slot and a rank slot,
 * each with a thumbnail and a title. onBind first hides both slots, then passes the first two
 * attributes to bindItem. bindItem shows the slot, loads its image and sets its text, then wires a
 * guarded click that sends the slot index and its item to the optional listener. Attributes past
 * the second are ignored.
 */
package com.obnevik.kakaowebtoon.app.main.free.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.jalvania.kakaowebtoon.databinding.ItemFreePlusActionBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R

import app.main.listener2.ActionClickListener
import app.util.ClickGuard
import app.ranking2.AdBannerViewData

class MainFreePlusActionViewHolder(parent: ViewGroup, private val clickHolder: ActionClickListener? = null) : BaseDataBindingViewHolder<ItemFreePlusActionBinding, ExploreItem.ExploreRootViewData>(
    parent,
    R.layout.item_free_plus_action
) {

    /**
     * The position passed on is the attribute index (0 or 1), not the adapter position, so the
     * listener learns which slot was tapped.
     */
    private fun bindItem(
        position: Int,
        container: View,
        imageView: AppCompatImageView,
        textView: TextView,
        item: AdBannerViewData
    ) {
        container.visibility = View.VISIBLE
        ImageLoader.getInstance().loadImageIntoImageView(item.thumbnailImage, imageView, ImageFormat.NONE)
        textView.text = item.title
        container.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // Clicks go out only while the slot is visible, because a slot hidden by a later
                // bind still holds its old listener and item.
                if (it.visibility == View.VISIBLE) {
                    clickHolder?.onActionClick(position, item)
                }
            }
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)
        val attributes = data.attributes
        // Both slots are reset to INVISIBLE rather than GONE, so they keep their space in the
        // layout. With null or single-element attributes, the unused slot stays hidden.
        binding.linearItemActionCategory.visibility = View.INVISIBLE
        binding.linearItemActionRank.visibility = View.INVISIBLE
        attributes?.forEachIndexed { index, item ->
            if (index == 0) {
                bindItem(index, binding.linearItemActionCategory, binding.imgItemActionCategory, binding.tvItemActionCategory, item)
            } else if (index == 1) {
                bindItem(index, binding.linearItemActionRank, binding.imgItemActionRank, binding.tvItemActionRank, item)
            }
        }
    }
}
