/*
 * Extends RecyclerView's DefaultItemAnimator for the barrage list. While a row moves, it fades the
 * row toward an opacity chosen from its new adapter position, and it clears that fade before an
 * add animation. The fade hangs on the view's ViewPropertyAnimator update listener, which the
 * default move animation drives, so both share one timeline.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

import android.animation.ValueAnimator
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class BarrageRecyclerAnimator : DefaultItemAnimator() {

    private val logTag = "BarrageAnimator"

    private var debug = false

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        // A view reuses one ViewPropertyAnimator, so a fade listener left from an earlier move
        // would otherwise keep running during the add.
        holder?.itemView?.animate()?.setUpdateListener(null)
        return super.animateAdd(holder)
    }

    private fun applyAlphaStep(
        holder: RecyclerView.ViewHolder,
        toAlpha: Float,
        animation: ValueAnimator
    ) {
        val fraction = animation.animatedFraction
        val lastValue = holder.itemView.alpha
        // The current alpha is read on every frame, so the value eases toward the target and
        // reaches it when fraction hits 1; e.g. alpha 1, target 0.6 and fraction 0.5 give 0.8.
        val currentAlphaValue = lastValue - (lastValue - toAlpha) * fraction
        holder.itemView.alpha = currentAlphaValue
    }

    /**
     * 处理新位置的透明度
     * @param holder ViewHolder?
     * @param fromX Int
     * @param fromY Int
     * @param toX Int
     * @param toY Int
     * @return Boolean
     */
    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        holder?.let {
            if (debug)
                Log.e(logTag, "animateMove=> $it ${it.itemView?.tag} ${it.itemView?.alpha}")
            val absoluteAdapterPosition = it.absoluteAdapterPosition
            it.itemView?.animate()?.setUpdateListener(null)
            // Rows at positions 4, 5 and 6 fade to 0.6, 0.3 and 0.1, and every other row returns
            // to full opacity.
            val alpha = when (absoluteAdapterPosition) {
                4 -> {
                    0.6F
                }

                5 -> {
                    0.3F
                }

                6 -> {
                    0.1F
                }

                else -> {
                    1F
                }
            }
            // 随动画进度逐步过渡到目标透明度
            it.itemView?.animate()?.setUpdateListener { animation ->
                applyAlphaStep(it, alpha, animation)
            }
        }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    /**
     * 回收渐隐处理
     * @param holder ViewHolder?
     * @return Boolean
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        if (debug)
            Log.e(logTag, "animateRemove=> $holder ${holder?.itemView?.tag} ${holder?.itemView?.alpha}")
        return super.animateRemove(holder)
    }
}
