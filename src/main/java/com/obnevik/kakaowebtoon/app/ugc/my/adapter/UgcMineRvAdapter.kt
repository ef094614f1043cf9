/*
 * Adapts a list of UgcMineViewData into three row kinds, where each view type is the layout
 * resource id and getItemLayoutRes returns it unchanged. Header and bottom rows are stretched
 * across all columns when the list uses a staggered grid. Normal rows get a status tag, like
 * state, a cover sized from imageViewWidth and a greyed look when the item is deleted. Payload
 * binds refresh only the like button. Taps are filtered by ClickGuard and forwarded to the
 * PushItemClickListener together with the holder's current position.
 */
package com.obnevik.kakaowebtoon.app.ugc.my.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jalvania.kakaowebtoon.databinding.ItemCommonBindingBottomBinding
import com.jalvania.kakaowebtoon.databinding.ItemCommonBindingHeaderBinding
import com.jalvania.kakaowebtoon.databinding.ItemUgcMineBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcSectionType
import com.tencent.podoteng.R
import app.comment.isLiked
import app.extensions.setStatus
import app.extensions.setVisibility
import ugc.pushlistener.PushItemClickListener
import app.util.ClickGuard
import app.util.ColorUtils2

/**
 * 我的作品 Adapter
 */
class UgcMineRvAdapter(
    val clickHolder : PushItemClickListener

) : DataBoundListAdapter<UgcMineViewData, ViewDataBinding>() {

    /**
     * Cover width in pixels, used for both the computed cover height and the image load size, so
     * it should be set before rows bind.
     */
    var imageViewWidth = 0

    /**
     * The when covers every UgcSectionType, so each item maps to exactly one of the three layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position).type) {
            UgcSectionType.NORMAL -> R.layout.item_ugc_mine
            UgcSectionType.HEADER -> R.layout.item_common_binding_header
            UgcSectionType.BOTTOM -> R.layout.item_common_binding_bottom
        }
    }

    /**
     * Clearing the old cover keeps a recycled row from showing the previous item's image while the
     * next one loads.
     */
    override fun onRecycled(binding: ViewDataBinding) {
        super.onRecycled(binding)
        if (binding is ItemUgcMineBinding) {
            // 复用时清掉旧图
            binding.imgItemUgcMineBg.setImageResource(0)
        }
    }

    override fun bind(
        holder: DataBoundViewHolder<out ViewDataBinding>,
        binding: ViewDataBinding,
        item: UgcMineViewData,
        position: Int
    ) {
        super.bind(holder, binding, item, position)
        if (binding is ItemUgcMineBinding) {
            bindUgcMineItem(holder, binding, item, position)
        } else if (binding is ItemCommonBindingHeaderBinding || binding is ItemCommonBindingBottomBinding) {
            // Header and bottom rows take the full width instead of a single column.
            applyFullSpan(holder)
        }
    }

    // 视图类型即布局资源 id
    protected override fun getItemLayoutRes(viewType: Int): Int {
        // Works because getItemViewType already returns layout ids, e.g. R.layout.item_ugc_mine is
        // both the type and the layout.
        return viewType
    }

    /**
     * Partial rebind: the super call and the full bind are skipped, so only the like count and
     * state change, and header or bottom rows ignore the payload.
     */
    override fun bind(
        holder: DataBoundViewHolder<out ViewDataBinding>,
        binding: ViewDataBinding,
        item: UgcMineViewData,
        position: Int,
        payloads: List<Any>
    ) {
        if (binding is ItemUgcMineBinding) {
            binding.likeButton.setStatus(item.likeCount, item.likeStatus.isLiked)
        }
    }

    private fun applyFullSpan(holder: DataBoundViewHolder<out ViewDataBinding>) {
        val lp = holder.itemView.layoutParams
        // Under other layout managers the params are left untouched.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    private fun bindUgcMineItem(
        holder: DataBoundViewHolder<out ViewDataBinding>,
        binding: ItemUgcMineBinding,
        item: UgcMineViewData,
        position: Int
    ) {

        //【状态】 标签
        binding.tagItemUgcMine.apply {
            // 正常状态不展示
            setVisibility(item.status != GraphicStatus.NORMAL)
            text = item.status.status
            // Only deleted, in audit and audit failed get a coloured background; any other status
            // gets a transparent one.
            val tagBackGroundColor = when (item.status) {
                GraphicStatus.DELETED -> resources.getColor(R.color.grey01)
                GraphicStatus.IN_AUDIT -> resources.getColor(R.color.green)
                GraphicStatus.AUDIT_FAILED -> resources.getColor(R.color.red)
                else -> Color.TRANSPARENT
            }
            setTagBackgroundColor(tagBackGroundColor)
        }

        //【作品名称】
        binding.tvItemUgcMineTitle.setVisibility(item.getText().isNotBlank())
        binding.likeButton.setStatus(item.likeCount, item.likeStatus.isLiked)
        // Defaults for a row that is not deleted: black background, full opacity, and saturation 1
        // below.
        var rootBackgroundColor = Color.BLACK
        var titleAlpha = 1.0f
        var contentAlpha = 1.0f
        val colorMatrix = ColorMatrix()
        // 已删除
        if (item.isDelete()) {
            // Saturation 0 turns the cover greyscale.
            colorMatrix.setSaturation(0f)
            // Both themes use R.color.card; they differ only in alpha, with 0.3 and 0.3 in dark
            // mode and 0.8 and 0.6 in light mode for the title and the cover.
            rootBackgroundColor =  if (binding.rootItemUgcMine.resources.getBoolean(R.bool.is_dark_mode)) {
                 titleAlpha = 0.3f
                 contentAlpha = 0.3f
                 ColorUtils2.getColorFromId(binding.rootItemUgcMine.resources, R.color.card)
             } else {
                 titleAlpha = 0.8f
                 contentAlpha = 0.6f
                 ColorUtils2.getColorFromId(binding.rootItemUgcMine.resources, R.color.card)
             }
        } else {
            colorMatrix.setSaturation(1f)
        }

        binding.rootItemUgcMine.setBackgroundColor(rootBackgroundColor)
        // 作品封面图
        binding.imgItemUgcMineBg.apply {
            alpha = contentAlpha
            setBackgroundColor(item.backgroundColor)
            // The filter is cleared on the other path because a recycled view may still hold the
            // greyscale filter from a deleted item.
            if (item.isDelete()) {
                colorFilter = ColorMatrixColorFilter(colorMatrix)
            } else {
                clearColorFilter()
            }
            // 设置图片高度
            val targetHeight = item.getImageHeight(imageViewWidth)
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = targetHeight
            // Reassigning the params asks the view to lay out again with the new height.
            layoutParams = params
            ImageLoader.instance.loadImageIntoImageView(
                item.getImageUrl(),
                this,
                ImageLoader.ImageFormat.NONE,
                width = imageViewWidth,
                height = targetHeight
            )
        }
        // The author line shares the title's alpha.
        binding.tvItemUgcMineTitle.alpha = titleAlpha
        binding.tvItemUgcMineAuthor.alpha = titleAlpha

        // The position is read from the holder at tap time, not from the position captured at bind
        // time, so it follows later moves. A tap that ClickGuard flags as a double click is
        // dropped.
        binding.rootItemUgcMine.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.itemClick(item, holder.bindingAdapterPosition)
            }
        }
        binding.likeButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onLikeClick(item, holder.bindingAdapterPosition)
            }
        }
        binding.relatedContent.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.relatedContentClick(item, holder.bindingAdapterPosition)
            }
        }

    }
}
