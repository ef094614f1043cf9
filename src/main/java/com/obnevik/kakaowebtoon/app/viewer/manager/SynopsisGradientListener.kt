/*
 * One-shot pre-draw listener that, once the synopsis text has been laid out, decides whether the
 * more button shows and, for multi-line text, paints a vertical gradient on the synopsis paint.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import com.jalvania.kakaowebtoon.databinding.ViewerManagerFragmentBinding
import com.tencent.podoteng.R
import app.util.ColorUtils2

class SynopsisGradientListener(
    private val target: View,
    private val binding: ViewerManagerFragmentBinding
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removing itself first means the work runs once per registration, on the first pre-draw
        // after layout.
        target.getViewTreeObserver().removeOnPreDrawListener(this)
        val view = target as AppCompatTextView
        // With fewer than two lines, for example one or zero, the button is hidden and no shader
        // is set.
        if (binding.synopsisText.getLineCount() < 2) {
            binding.moreBtn.setVisibility(View.GONE)
        } else {
            binding.moreBtn.setVisibility(View.VISIBLE)
            val height = view.getHeight().toFloat()
            // The gradient runs from y=0 to the view's current height, blending the two colours;
            // CLAMP holds the end colours beyond those bounds.
            val gradient = LinearGradient(
                0.0f,
                0.0f,
                0.0f,
                height,
                intArrayOf(
                    ColorUtils2.getColorFromId(view.getResources(), R.color.highlight),
                    ColorUtils2.getColorFromId(view.getResources(), R.color.any_white_alpha_30)
                ),
                null as FloatArray?,
                Shader.TileMode.CLAMP
            )
            binding.synopsisText.getPaint().setShader(gradient)
        }
        // Returning false cancels this draw pass, so the next pass draws with the new visibility
        // and shader.
        return false
    }
}
