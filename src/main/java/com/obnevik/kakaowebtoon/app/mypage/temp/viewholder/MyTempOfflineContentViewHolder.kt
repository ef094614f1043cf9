/*
 * Binds an offline content card in the my-page grid and reacts to grid scrolling. On bind it
 * pushes the data and edit state into the layout, sets the card's ratio for edit or normal mode,
 * and on a full bind also adjusts the title layer's margin and title text. While the list scrolls,
 * onScrolled pushes each card down by an amount that grows with its grid column.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import app.mypage.click.MyPageItemListener

import com.jalvania.kakaowebtoon.databinding.MyTempItemContentOfflineViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.mypage.MyPageGridLayoutRecyclerView
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R

import kotlin.math.max
import kotlin.math.min

import app.util.ColorUtils2
import app.util.DensityUtils

class MyTempOfflineContentViewHolder (parent: ViewGroup, private val clickHolder: MyPageItemListener?)
    : BaseDataBindingViewHolder<MyTempItemContentOfflineViewBinding, MyPageContentViewData>(parent, R.layout.my_temp_item_content_offline_view),
    MyPageGridLayoutRecyclerView.ItemScrollListener {

    /**
     * Upper bound, in pixels, on the per-column translation used in onScrolled.
     */
    private val maxTranslation = DensityUtils.dpToPxFloat(58.0f)

    /**
     * Does nothing unless the item view is a ScrollableConstraintLayout. It passes 2.1 in edit
     * mode and 2.564 otherwise, so the card shape changes when edit mode is toggled.
     */
    private fun applyEditRatio(isEditMode: Boolean) {
        val target = itemView as? ScrollableConstraintLayout ?: return
        if (isEditMode) {
            target.setVRatio(2.1f)
        } else {
            target.setVRatio(2.564f)
        }
    }

    // Shifts the item down in proportion to its grid column, giving a staggered effect while scrolling.
    override fun onScrolled(position: Int, dy: Int, distance: Float) {

        // Assumes the holder sits in a grid list; the cast requires GridLayoutManager layout
        // params.
        val params = itemView.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex: Int = params.getSpanIndex()

        // The scroll distance is divided by 1.5 and clamped between 0 and maxTranslation. For
        // example, a distance of 60 gives 40, a negative distance gives 0, and any distance above
        // 1.5 × maxTranslation gives maxTranslation.
        val translation = max(0f, min(distance / 1.5f, maxTranslation))
        // Column 0 stays still and columns 1 to 3 move by 1×, 2× and 3× the translation, so with a
        // translation of 40 the column-2 card moves 80. A span index above 3 leaves translationY
        // unchanged.
        when (spanIndex) {
            0 -> {
                itemView.translationY = 0f
            }
            1 -> {
                itemView.translationY = translation
            }
            2 -> {
                itemView.translationY = translation * 2
            }
            3 -> {
                itemView.translationY = translation * 3
            }
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MyPageContentViewData, position: Int) {
        this.binding.data = data
        this.binding.isAdult = data.isAdult
        this.binding.position = position
        this.binding.isSelected = data.isSelected
        this.binding.isEditMode = data.isEditMode
        this.binding.clickHolder = clickHolder
        // Runs after the binding variables are set so the card ratio matches the edit mode being
        // bound.
        applyEditRatio(data.isEditMode)

        // Only the last of the margin arguments is non-zero, set to twice DensityUtils.dpToPx(1).
        ColorUtils2.margin(binding.contentTitleLayer, 0, 0, 0, DensityUtils.dpToPx(1) * 2)
        // Writes the title directly to the TextView with id titleTextView; the safe call skips
        // this if no such view exists.
        binding.root.findViewById<android.widget.TextView>(R.id.titleTextView)?.text = data.title
    }

    /**
     * Payload rebinds refresh the state and the card ratio but skip the margin and title text that
     * only the full onBind sets.
     */
    override fun onBind(data: MyPageContentViewData, position: Int, payloads: List<Any>) {
        this.binding.data = data
        this.binding.isAdult = data.isAdult
        this.binding.isSelected = data.isSelected
        this.binding.isEditMode = data.isEditMode
        this.binding.position = position
        this.binding.clickHolder = clickHolder
        applyEditRatio(data.isEditMode)
    }
}
