/*
 * Binds one ViewerLabelViewData item into a card for the vertical viewer. The card shows the
 * title, a completion caption and a cover image, then a stack of recommend-label rows and a row of
 * other labels. onBind does all the work: it clears both label containers and rebuilds their child
 * views from the item's lists. It also wires every label to the LabelClickListener through a
 * double-tap guard. provideData returns the item bound last.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.jalvania.kakaowebtoon.databinding.ViewerLabelViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.ViewerRecommendLabelItemBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.extensions.ViewUtils
import app.mypage.click.LabelClickListener
import app.util.ClickGuard
import app.util.ColorUtils2
import app.util.DensityUtils
import app.util.dimen
import app.util.dimenPx
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerLabelViewData
import com.tencent.podoteng.R
import provider.DataProvider

/**
 * parent is kept so the label views built in onBind are inflated with its context; clickHolder
 * receives every label tap.
 */
class ViewerLabelViewHolder(val parent: ViewGroup, val clickHolder: LabelClickListener) :
    BaseDataBindingViewHolder<ViewerLabelViewHolderBinding, ViewerLabelViewData>(parent, R.layout.viewer_label_view_holder, false), DataProvider {

    /**
     * The holder builds this once, on first use. With no colour set, its 8dp intrinsic size only
     * sets the gap between the other-label children.
     */
    private val dividerDrawable by lazy {
        GradientDrawable().apply {
            setSize(DensityUtils.dpToPx(8F), DensityUtils.dpToPx(8F))
        }
    }

    /**
     * Header text view with no side padding. onBind adds it only before the first other label, so
     * it appears only when that list is non-empty.
     */
    private fun createMoreLabelView(context: Context): View {
        return AppCompatTextView(context).apply {
            setPadding(0, DensityUtils.dpToPx(6F), 0, DensityUtils.dpToPx(6F))
            paint.isFakeBoldText = true
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.grey02))
            text = "更多推荐"
        }
    }

    /**
     * Each label text view has 8dp side padding on the shape_card_8 background and ellipsizes to
     * one line.
     */
    private fun createOtherLabelView(context: Context, label: String): View {
        return AppCompatTextView(context).apply {
            setPadding(DensityUtils.dpToPx(8F), DensityUtils.dpToPx(6F), DensityUtils.dpToPx(8F), DensityUtils.dpToPx(6F))
            paint.isFakeBoldText = true
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.highlight))
            setBackgroundResource(R.drawable.shape_card_8)
            text = "# " + label
        }
    }

    private fun createRecommendLabelView(context: Context, label: ViewerLabelViewData.RecommendLabelData): View {
        // Inflated with a null parent, so its size and margins come from the LayoutParams that
        // onBind passes to addView.
        val itemBinding = ViewerRecommendLabelItemBinding.inflate(LayoutInflater.from(context), null, false)
        itemBinding.recommendLabelImageLayerContainer.also {
            ViewUtils.setImageLayer(it, label.contentImageList)

            itemBinding.recommendLabelTitle.text = "# " + label.label

            val colorInt = ColorUtils2.stringColorToInt(label.backgroundColor)
            itemBinding.rootLayout.setBackgroundColor(colorInt)

            // This loop runs after setImageLayer, so it sees whatever visibility that call leaves
            // on each child. Only visible ShapeableImageView children get the rounded stroke in
            // the row's own background colour.
            for (i in 0 until it.childCount) {
                val view = it.getChildAt(i)
                if (view is ShapeableImageView && view.visibility == View.VISIBLE) {
                    view.strokeWidth = dimen(R.dimen.dimen_2)
                    view.strokeColor = ColorStateList.valueOf(colorInt)
                    ViewUtils.setRadius(view, DensityUtils.dpToPxFloat(8F))
                }
            }
        }
        return itemBinding.root
    }

    /**
     * Returns the same lazy instance on every bind, so each holder shares one drawable across
     * rebinds.
     */
    private val divider: Drawable get() = dividerDrawable


    override fun onBind(adapter: BaseAdapter<*>, data: ViewerLabelViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.comicsTitle.text = data.contentTitle
        // Any status other than the three listed gives an empty caption.
        binding.comicsStatus.text = when (data.comicStatus) {
            ComicStatus.COMPLETED -> "整本完结"
            ComicStatus.END_OF_SEASON, ComicStatus.SEASON_COMPLETED -> "季度完结"
            else -> ""
        }
        binding.comicsImageCover.also {
            ViewUtils.loadImage(it, data.characterImageUrl)
        }
        binding.recommendLabelContainer.also {
            // Holders are recycled, so without this clear the views from earlier items would pile
            // up under the new ones. A null list leaves the container empty.
            it.removeAllViews()
            data.recommendLabels?.apply {
                forEachIndexed { index, label ->
                    val view = createRecommendLabelView(parent.context, label)
                    val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimenPx(R.dimen.common_btn_height)).apply {
                        // With three labels the top margins are 0, dimen_8 and dimen_8.
                        topMargin = if (index != 0) {
                            dimenPx(R.dimen.dimen_8)
                        } else 0
                    }
                    it.addView(view, params)
                    view.setOnClickListener {
                        // ignore repeated taps
                        if (!ClickGuard.checkDoubleClick2()) {
                            // Sends the original and shown labels joined by "+", so originalLabel
                            // "A" and label "B" give "A+B", along with the row index.
                            clickHolder.onLabelClick(label.originalLabel + "+" + label.label, index)
                        }
                    }
                }
            }
        }
        binding.otherLabelContainer.also {
            it.removeAllViews()
            data.otherLabels?.apply {
                forEachIndexed { index, label ->
                    if (index == 0) {
                        it.addView(createMoreLabelView(parent.context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    it.addView(createOtherLabelView(parent.context, label), ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    // This is the label view that was just added, the last child.
                    it.getChildAt(it.childCount - 1).setOnClickListener {
                        // ignore repeated taps
                        if (!ClickGuard.checkDoubleClick2()) {
                            clickHolder.onLabelClick(label, index)
                        }
                    }
                }
            }
            // 2: dividers between children only
            it.setShowDivider(2)
            // Middle-only mode places the shared drawable between children, giving the 8dp
            // spacing.
            it.setDividerDrawable(divider)
        }
    }

    /**
     * Returns the item assigned in onBind.
     */
    override fun provideData(): Any? {
        return binding.data
    }
}
