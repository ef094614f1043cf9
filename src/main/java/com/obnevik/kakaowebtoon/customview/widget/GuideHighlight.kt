package com.obnevik.kakaowebtoon.customview.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes

/**
 * One spot of an [EasyGuideLayer]: the view it lights up, how the lit hole is drawn (a rectangle
 * unless [setOnDrawHighLightCallback] draws it), and the explaining layout shown beside it, above
 * or below it by [setGravity] and moved by an offset provider.
 */
class GuideHighlight private constructor(val target: View) {

    @LayoutRes
    var layoutId: Int = 0
        private set
    var gravity: Int = Gravity.BOTTOM
        private set
    var highLightShape: Int = 0
        private set
    internal var drawCallback: ((Canvas, RectF, Paint) -> Unit)? = null
    internal var attachedListener: ((View, EasyGuideLayer.GuideController) -> Unit)? = null
    internal var clickListener: ((EasyGuideLayer.GuideController) -> Unit)? = null
    private var targetOffsetProvider: ((View, PointF) -> Unit)? = null
    private var rectOffsetProvider: ((Point, RectF, View) -> Unit)? = null

    fun setLayout(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setHighLightShape(shape: Int) = apply { highLightShape = shape }

    fun setOnDrawHighLightCallback(callback: (Canvas, RectF, Paint) -> Unit) = apply { drawCallback = callback }

    fun setOnViewAttachedListener(listener: (View, EasyGuideLayer.GuideController) -> Unit) = apply { attachedListener = listener }

    fun setOnHighLightClickListener(listener: (EasyGuideLayer.GuideController) -> Unit) = apply { clickListener = listener }

    /** Moves the explaining layout by the offset that [provider] fills in, given the lit view. */
    fun setOffsetProvider(provider: (highlight: View, offset: PointF) -> Unit) = apply { targetOffsetProvider = provider }

    /** Moves the explaining layout by the offset that [provider] fills in, given the lit area and the layer. */
    fun setOffsetProvider(provider: (outOffset: Point, viewRect: RectF, parent: View) -> Unit) = apply { rectOffsetProvider = provider }

    /** The offset of the explaining layout for the lit area [rect] in [parent]. */
    internal fun offset(rect: RectF, parent: View): PointF {
        val offset = PointF()
        targetOffsetProvider?.invoke(target, offset)
        rectOffsetProvider?.let {
            val point = Point()
            it(point, rect, parent)
            offset.offset(point.x.toFloat(), point.y.toFloat())
        }
        return offset
    }

    companion object {
        @JvmStatic
        fun newInstance(target: View) = GuideHighlight(target)
    }
}
