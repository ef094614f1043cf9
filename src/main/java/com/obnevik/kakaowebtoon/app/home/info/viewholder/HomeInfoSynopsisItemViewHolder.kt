/*
 * Binds the synopsis row, which is either fully expanded or collapsed with a fade and a more
 * button. When showFlag is set, onBind lifts the line limit, clears the shader and hides the
 * button. Otherwise it registers a GradientPreDrawListener. After layout, that listener reads the
 * line count, chooses the button's visibility and sets or clears a gradient shader on the text
 * paint. clickHolder goes to the layout binding.
 */
package com.obnevik.kakaowebtoon.app.home.info.viewholder

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import com.jalvania.kakaowebtoon.databinding.HomeInfoSynopsisItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.SynopsisClickListener
import com.tencent.podoteng.R
import app.home.HomeInfoSynopsisViewData
import app.util.ColorUtils2

class HomeInfoSynopsisItemViewHolder(
    parent: ViewGroup,
    private var clickHolder: SynopsisClickListener?
) : BaseDataBindingViewHolder<HomeInfoSynopsisItemViewHolderBinding, HomeInfoSynopsisViewData>(
    parent,
    R.layout.home_info_synopsis_item_view_holder
) {
    // Once laid out, shows the more button and fades the text when the synopsis spans three lines or more
    class GradientPreDrawListener(
        private val view: View,
        private val holder: HomeInfoSynopsisItemViewHolder
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing itself first makes the listener run once per registration; each collapsed
            // bind registers a new one.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            val textView = view as AppCompatTextView
            // The check needs layout to be done, which is why it runs at pre-draw. For example,
            // two lines hide the button. The shader is cleared because the paint is reused when a
            // recycled holder is bound again.
            if (holder.binding.synopsisText.lineCount < 3) {
                holder.binding.moreBtn.visibility = View.GONE
                holder.binding.synopsisText.paint.shader = null
            } else {
                holder.binding.moreBtn.visibility = View.VISIBLE
                // The gradient is vertical from y=0 to the view's height, white to white at 30%
                // alpha. For a 300 px view the top is solid and the bottom is faded. CLAMP holds
                // the end colours beyond that span.
                val shader = LinearGradient(
                    0f, 0f, 0f, textView.height.toFloat(), intArrayOf(
                        ColorUtils2.getColorFromId(
                            textView.resources,
                            R.color.any_white
                        ), ColorUtils2.getColorFromId(
                            textView.resources,
                            R.color.any_white_alpha_30
                        )
                    ), null, Shader.TileMode.CLAMP
                )
                val paint = holder.binding.synopsisText.paint
                paint.shader = shader
            }
            // False cancels this draw pass, so the next frame draws with the new visibility and
            // shader.
            return false
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: HomeInfoSynopsisViewData, position: Int) {
        binding.data = data
        binding.synopsisText.text = data.synopsis
        // The layout binding gets the listener, so the more-button click is wired there, not in
        // code.
        binding.clickHolder = clickHolder
        if (data.showFlag) {
            // Int.MAX_VALUE lifts the line limit, so the full synopsis shows.
            binding.synopsisText.maxLines = Int.MAX_VALUE
            // Clears any fade left on the reused paint by an earlier collapsed bind.
            binding.synopsisText.paint.shader = null
            binding.moreBtn.visibility = View.GONE
        } else {
            binding.synopsisText.run {
                viewTreeObserver.addOnPreDrawListener(
                    GradientPreDrawListener(
                        this,
                        this@HomeInfoSynopsisItemViewHolder
                    )
                )
            }
        }
    }
}
