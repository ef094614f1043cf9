/*
 * Binds the first-read description item: it sets the webtoon title, then either shows the full
 * synopsis or, once layout is done, decides whether to show the more button and fade the synopsis
 * text.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.jalvania.kakaowebtoon.databinding.ViewerFirstReadDesBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerContentInfoViewData
import com.tencent.podoteng.R
import app.util.ColorUtils2

class ViewerVerticalContentInfoViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<ViewerFirstReadDesBinding, ViewerContentInfoViewData>(parent, R.layout.viewer_first_read_des) {

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerContentInfoViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.tvItemViewerFirstReadTitle.text = data.webtoonTitle ?: ""
        // Cleared on every bind because a recycled holder would otherwise keep the previous item's
        // gradient shader.
        binding.synopsisText.paint.shader = null
        if (data.showFlag) {
            binding.synopsisText.maxLines = Int.MAX_VALUE
            binding.moreBtn.visibility = View.GONE
        } else {
            // The line count is only known after layout, so the check waits for the next pre-draw
            // pass.
            binding.synopsisText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first, so the check runs once per bind rather than on every frame.
                    binding.synopsisText.viewTreeObserver.removeOnPreDrawListener(this)
                    // Text of two lines or fewer hides the button. From three lines up, the button
                    // shows and the text fades.
                    if (binding.synopsisText.lineCount < 3) {
                        binding.moreBtn.visibility = View.GONE
                    } else {
                        binding.moreBtn.visibility = View.VISIBLE
                        val height = binding.synopsisText.height.toFloat()
                        // The gradient runs from the highlight colour at the top to white at 30%
                        // alpha at the bottom of the view, and is clamped outside that span.
                        val flexibleTextPaintShader = LinearGradient(0f, 0f, 0f, height, intArrayOf(ColorUtils2.getColorFromId(binding.synopsisText.resources, R.color.highlight), ColorUtils2.getColorFromId(binding.synopsisText.resources, R.color.any_white_alpha_30)), null, Shader.TileMode.CLAMP)
                        binding.synopsisText.paint.shader = flexibleTextPaintShader
                    }
                    // Returning false cancels this draw pass, so the frame is not drawn with the
                    // old button visibility and shader.
                    return false
                }

            })
        }
    }
}
