/*
 * Scales the drawable so its width fills the view, places it vertically by a mode read from XML,
 * and sizes the view's height from the image aspect or a fixed ratio when the height is not exact.
 * A layout-change listener, registered only while attached, recomputes the image matrix, the
 * resulting vertical offset and the clip rectangle on every layout. When an extra top offset is
 * set, the image is shifted by half the gap between the space above the view (status bar plus
 * offset) and the space left below it in an ancestor. Drawing is clipped to the padded content
 * area computed in that same pass.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.ceil

open class FitWidthImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : StatusBarImageView(context, attrs, defStyle) {


    /**
     * 이미지 matrix 에 적용된 최종 translateY 값
     */
    var finalTransY = 0f
        /**
         * Written only by adjustImageMatrix; equals the vertical translation given to the matrix,
         * including the extra-offset shift and the mode offset.
         */
        private set

    /**
     * When true, each layout pass with an extra offset logs the computed values under the "cover"
     * tag.
     */
    private var debug = false

    /**
     * 너비 대비 높이 비율 (높이 = 너비 * ratio)
     */
    var ratio = 0f

    /**
     * Padded content bounds used as the draw clip; it stays empty until the first layout with a
     * drawable, so nothing is drawn before then.
     */
    private val contentRect = Rect()

    /**
     * 0:top, 1:center, 2:bottom, 3:bottom + 가로 중앙
     */
    private var scaleType = 0

    /**
     * Extra top offset in pixels from fwiv_additional_tranY; any nonzero value turns on the
     * status-bar and ancestor-height centering in adjustImageMatrix.
     */
    private var additionalTranY = 0f

    /**
     * The reported bounds are passed along, but adjustImageMatrix reads the measured size from the
     * view itself.
     */
    private val layoutChangeListener = OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        adjustImageMatrix(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    companion object {

        /**
         * 이미지의 matrix 를 설정한다.
         * 상단을 추가적으로 내리는 옵션이 있을 경우 화면의 하단을 침범하지 않도록 layout 상단을 내린다
         *
         */
        private fun adjustImageMatrix(byView: FitWidthImageView, view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Without a drawable, the matrix, finalTransY and contentRect keep their previous
            // values.
            val drawable: Drawable = byView.drawable ?: return

            val imageW = drawable.intrinsicWidth
            val imageH = drawable.intrinsicHeight

            val viewW = byView.measuredWidth
            val viewH = byView.measuredHeight

            // w 에 비율을 z-Factor 로 설정
            val s = 1f * viewW / imageW

            // Example: viewW 1080 over a 540x400 image gives s = 2, so the image is drawn 1080x800
            // from the top-left corner.
            val matrix = Matrix()
            // 이미지의 scale 을 설정한다.
            matrix.setScale(s, s, 0f, 0f)

            // 추가 translate 값이 있으면 상단 높이와 하단 남는 높이 차이의 절반 만큼 이동한다.
            var dy = 0f

            var systemBarHeight = 0
            /* 추가 translate 값이 있으면 상태바 높이를 더해서 상단 높이를 계산한다 */
            if (byView.additionalTranY != 0f) {

                // On M and later, the status bar height comes from the root window insets; older
                // versions read the platform status_bar_height dimension and keep 0 if it is
                // missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val insets = WindowInsetsCompat.toWindowInsetsCompat((byView.parent as ViewGroup).rootWindowInsets)
                    systemBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                } else {
                    val resourceId: Int = byView.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        systemBarHeight = byView.resources.getDimensionPixelSize(resourceId)
                    }
                }

                val topHeight: Float = byView.additionalTranY + systemBarHeight
                var parent: View = byView
                // Climbs to the ancestor just below a CoordinatorLayout, or to the root view if
                // there is none, and uses its height as the available space.
                while (parent.parent is View && parent.parent !is CoordinatorLayout) {
                    parent = parent.parent as View
                }
                val parentHeight: Int = parent.measuredHeight
                val bottomHeight: Float = parentHeight - (viewH + topHeight)
                // Example: parentHeight 2000, viewH 1000 and topHeight 200 give bottomHeight 800
                // and dy (800 - 200) * 0.5 = 300.
                dy = (bottomHeight - topHeight) * 0.5f
                if (byView.debug) Log.e("cover", "FitWidthImageView dy : ${dy + (viewH - s * imageH) * 0.5f}" + ", parentHeight : $parentHeight" + ", topHeight : $topHeight" + ", bottomHeight : $bottomHeight")
            }

            // Values outside 0..3 leave only the scale, with no translation at all.
            when (byView.scaleType) {
                0 -> {
                    // 상단에 위치
                    matrix.postTranslate(0f, dy)
                }
                // 0:top, 1:center, 2:bottom, 3:bottom + 가로 중앙
                1 -> {
                    // Example: viewH 1000 with a scaled image height of 800 adds 100, centering
                    // the image.
                    dy += (viewH - s * imageH) * 0.5f
                    matrix.postTranslate(0f, dy)
                }
                // Aligns the scaled image's bottom with the view's bottom; an image taller than
                // the view gets a negative offset, which crops its top.
                2 -> {
                    // 하단에 위치
                    dy += (viewH - s * imageH)
                    matrix.postTranslate(0f, dy)
                }
                3 -> {
                    // 하단에 위치, 가로 중앙
                    dy += (viewH - s * imageH)
                    // The horizontal offset uses the scaled image width.
                    matrix.postTranslate((viewW - s * imageW) / 2f, dy)
                }
            }
            byView.imageMatrix = matrix
            // Stored after the mode offset is added, so modes 1 to 3 include the centering or
            // bottom offset.
            byView.finalTransY = dy
            byView.contentRect.set(
                byView.paddingLeft,
                byView.paddingTop,
                viewW - byView.paddingRight,
                viewH - byView.paddingBottom
            )
        }
    }

    /**
     * Placement mode (default 0, top) and extra offset (default 0) are read once here; no other
     * code in the class changes them.
     */
    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FitWidthImageView)
        scaleType = typeArray.getInt(R.styleable.FitWidthImageView_fwiv_scaleType, 0)
        additionalTranY = typeArray.getDimension(R.styleable.FitWidthImageView_fwiv_additional_tranY, 0f)
        typeArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removal on detach, so the listener is registered at most once per
        // attachment.
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDraw(canvas: Canvas) {
        // Save and restore limit the clip to this view's own drawing.
        canvas.save()

        canvas.clipRect(contentRect)

        super.onDraw(canvas)

        canvas.restore()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val modeH = MeasureSpec.getMode(heightMeasureSpec)

        // The image aspect takes priority; the fixed ratio applies only when there is no drawable.
        when {
            /* 만약에 현재 view 의 높이가 layout 에서 결정되는 값이 아닐경우 */
            drawable != null && modeH != MeasureSpec.EXACTLY -> {
                // 부모가 너비를 지정하므로 높이는 비율대로 자동조절된다
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // 비율 맞추어 height 설정.
                val height = ceil(width.toDouble() * drawable.intrinsicHeight / drawable.intrinsicWidth).toInt()
                // Example: width 1080 and a 720x1001 image give 1501.5, which is rounded up to
                // 1502.
                setMeasuredDimension(width, height)
            }

            ratio != 0f && modeH != MeasureSpec.EXACTLY -> {
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // Truncates: width 1080 with ratio 0.5625 gives 607.5, measured as 607.
                val height = (width * ratio).toInt()
                setMeasuredDimension(width, height)
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
