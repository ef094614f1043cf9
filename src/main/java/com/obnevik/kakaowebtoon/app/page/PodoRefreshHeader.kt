/*
 * Pull-to-refresh header for SmartRefreshLayout that holds a single centred 36dp spinner with 10dp
 * padding above and below. onInitialized hides the whole header, and the first onMoving shows it
 * again, then fades and scales the spinner by the drag percent. onStartAnimator starts the spin,
 * and onFinish stops it and returns a 500 ms delay.
 */
package com.obnevik.kakaowebtoon.app.page

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.widget.LoadingDrawable

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel

import app.util.DensityUtils

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class PodoRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs), RefreshHeader {

    /**
     * Pixel size used both for the spinner view and, halved, as the drawable radius.
     */
    private val size = DensityUtils.dpToPx(36f)

    private val progressDrawable by lazy {
        // The stroke is 6dp converted to float pixels; lazy creation happens on first access in
        // init.
        return@lazy LoadingDrawable(DensityUtils.dpToPxFloat(6f), size / 2f, false)
    }

    init {
        setPadding(0, DensityUtils.dpToPx(10f), 0, DensityUtils.dpToPx(10f))

        addView(ImageView(context).apply {
            setImageDrawable(progressDrawable)
        }, LayoutParams(size, size).also {
            it.gravity = Gravity.CENTER
        })
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressDrawable.stop()
        // Handed back to the refresh layout as its delay, in milliseconds.
        return 500
    }

    // 切换不同状态的时候触发
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Reverses the GONE set in onInitialized; this is set again on every move.
        view.visibility = View.VISIBLE

        getChildAt(0)?.also {
            // Example: percent 0.25 gives alpha and scale 0.25, and anything above 1 is clamped to
            // 1.
            it.alpha = percent.coerceAtMost(1f)
            it.scaleX = percent.coerceAtMost(1f)
            it.scaleY = percent.coerceAtMost(1f)
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progressDrawable.start()
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {

    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors( vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Keeps the header hidden until the first drag calls onMoving.
        view.visibility = GONE
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /** Opening is left to the refresh layout; this view does not start it. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
