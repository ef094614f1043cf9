/*
 * Load-more footer for SmartRefreshLayout, built as a FrameLayout with two children: child 0 is a
 * spinning loading image and child 1 is a hidden end-of-list text. During a drag the layout calls
 * onMoving, which fades and scales the spinner by the drag percent. onStartAnimator starts the
 * spin, and onFinish stops it and returns a 500 ms delay. setNoMoreData swaps which child is
 * shown. Both it and onMoving find the children by index, so the order in which init adds them
 * must stay fixed.
 */
package com.obnevik.kakaowebtoon.app.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.widget.LoadingDrawable

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel

import app.util.color

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import com.tencent.podoteng.R

@SuppressLint("RestrictedApi")
class PodoRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs), RefreshFooter {
    // App Refresh Footer

    companion object

    /**
     * Default end-of-list text; setFooterNotingText replaces it, and the new text reaches the view
     * only when setNoMoreData next runs.
     */
    private var footerText = "没有更多数据了"

    /**
     * Pixel size of the spinner view; half of it is the drawable's radius, so the drawable fills
     * the square view.
     */
    private val progressSize = resources.getDimension(R.dimen.dimen_36)

    private val progressStroke = resources.getDimension(R.dimen.dimen_6)

    private val padding = resources.getDimensionPixelSize(R.dimen.dimen_20)

    /**
     * Lazy, so the drawable is built on first access inside init, after progressStroke and
     * progressSize are set.
     */
    private val progressDrawable by lazy {
        return@lazy LoadingDrawable(progressStroke, progressSize / 2, false)
    }

    init {
        setPadding(0, padding, 0, padding)

        // Becomes child 0, the spinner, centred in a square progressSize view.
        addView(ImageView(context).apply {
            setImageDrawable(progressDrawable)
        }, LayoutParams(progressSize.toInt(), progressSize.toInt()).also {
            it.gravity = Gravity.CENTER
        })

        // Becomes child 1, which starts GONE until setNoMoreData(true).
        addView(AppCompatTextView(context).apply {
            text = footerText
            setTextColor(color(R.color.grey02, context))
            visibility = View.GONE
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        })
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressDrawable.stop()
        // Handed back to the refresh layout as its delay, in milliseconds, after finishing.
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
        getChildAt(0)?.also {
            // Example: percent 0.4 gives alpha and scale 0.4, and an overdrag of 1.5 is clamped to
            // 1. Values below 0 are not clamped.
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

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /** Opening is left to the refresh layout; this view does not start it. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    /**
     * true hides the spinner and shows the text; false does the reverse. The method always returns
     * true.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        getChildAt(0)?.also { view ->
            view.visibility = if(noMoreData) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        getChildAt(1)?.also { view ->
            view.visibility = if(!noMoreData) {
                View.GONE
            } else {
                View.VISIBLE
            }

            (view as? TextView)?.also { textView ->
                textView.text = footerText
            }
        }
        return true
    }

    fun setFooterVisible(visible: Boolean) {
        // view is getView(), which is this footer, so the whole footer is hidden or shown.
        view.visibility = if (visible) VISIBLE else GONE
    }

    fun setFooterNotingText(text: String?) {
        // null restores the default text.
        footerText = text ?: "没有更多数据了"
    }
}
