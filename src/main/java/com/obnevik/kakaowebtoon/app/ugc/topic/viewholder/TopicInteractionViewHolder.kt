/*
 * Binds a topic interaction row: a styled action button and an overlapping strip of head images.
 * The button's color comes from a color string in the data, with a theme color as fallback. The
 * button type then decides whether the button is shown and what text color it uses. Head images
 * are rebuilt from scratch on each bind. The click listener is replaced on every bind so it always
 * carries the row's current data.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.jalvania.kakaowebtoon.databinding.TopicInteractionItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicClickHandler
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.di.navigation.ButtonType
import app.di.navigation.TopicData
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.color

class TopicInteractionViewHolder(parent: ViewGroup, val clickHolder: TopicClickHandler) :
    BaseDataBindingViewHolder<TopicInteractionItemViewHolderBinding, TopicData.TopicInteractionData>(
        parent, R.layout.topic_interaction_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: TopicData.TopicInteractionData, position: Int) {

        binding.data = data

        // Any parse failure, such as a malformed color string, falls back to R.color.card resolved
        // against the button's context.
        val buttonBg = try {
            Color.parseColor(data.buttonColor)
        } catch (e: Exception) {
            color(R.color.card, binding.button.context)
        }

        // Topic buttons get black text and award buttons get white text on the same rounded
        // background. Unknown types hide the button.
        when (data.buttonType) {
            ButtonType.TYPE_TOPIC -> {
                binding.button.apply {
                    visibility = View.VISIBLE
                    background = createBackground(buttonBg)
                    text = data.buttonText
                    setTextColor(Color.BLACK)
                }
            }
            ButtonType.TYPE_AWARD -> {
                binding.button.apply {
                    visibility = View.VISIBLE
                    background = createBackground(buttonBg)
                    text = data.buttonText
                    setTextColor(Color.WHITE)
                }
            }
            // Only visibility changes here, so a recycled button keeps its old background and text
            // while hidden.
            ButtonType.UNKNOWN -> {
                binding.button.visibility = View.GONE
            }
        }

        // Cleared first because holders are recycled; otherwise each rebind would append another
        // set of head images.
        binding.headImageContainer.removeAllViews()
        data.headImages?.forEachIndexed { index, v ->
            val margin = DensityUtils.dpToPx(10F) * index
            val headImage = createHeadImageView(itemView.context)
            binding.headImageContainer.addView(
                headImage,
                ViewGroup.MarginLayoutParams(DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f)).apply {
                        setMargins(margin, topMargin, rightMargin, bottomMargin)
                })
            ViewUtils.loadHeadImage(headImage, v)
        }

        // Set even when the button is GONE. Double-click checking is always enabled here.
        binding.button.setOnClickListener(ButtonClickListener(true, this, data))
    }

    /**
     * A nested class rather than inner, so it reaches the click handler through the holder it is
     * given.
     */
    class ButtonClickListener(private val checkDoubleClick: Boolean,
                              private val holder: TopicInteractionViewHolder,
                              private val data: TopicData.TopicInteractionData
                              ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // With checking on, the handler runs only when ClickGuard.checkDoubleClick2() returns
            // false.
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.buttonClick(data)
                }
            } else {
                holder.clickHolder.buttonClick(data)
            }
            // Runs whether or not the guard let the click through.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * A new 4dp rounded rectangle filled with the given color, created for each bind that shows
     * the button.
     */
    private fun createBackground(@ColorInt backgroundColor: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius =
            DensityUtils.dpToPxFloat(4F)
        drawable.setColor(backgroundColor)
        return drawable
    }

    /**
     * A circle-shaped image with a highlight-colored stroke. The 1dp padding on every side insets
     * the picture from the outline.
     */
    private fun createHeadImageView(context: Context): ShapeableImageView {
        return ShapeableImageView(context).apply {
            val w = DensityUtils.dpToPx(1F)
            setPadding(w, w, w, w)
            shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.CircleStyle, 0).build()
            setStrokeColorResource(R.color.highlight)
            setStrokeWidthResource(R.dimen.dimen_1)
        }
    }
}
