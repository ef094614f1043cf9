package com.obnevik.kakaowebtoon.customview.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide laid over a screen: the screen is dimmed with [setBackgroundColor] except at the
 * highlighted views ([GuideHighlight]), each with its explaining layout beside it. A tap on a lit
 * view goes to its click listener; a tap elsewhere closes the guide when
 * [setDismissOnClickOutside] allows it.
 */
class EasyGuideLayer private constructor(private val container: ViewGroup) {

    /** What a guide's listeners get to close it. */
    interface GuideController {
        fun dismiss()
    }

    private val items = ArrayList<GuideHighlight>()
    private var backgroundColor = 0x99000000.toInt()
    private var dismissOnClickOutside = true
    private var shownListener: (() -> Unit)? = null
    private var layer: LayerView? = null

    fun addItem(item: GuideHighlight) = apply { items += item }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun setDismissOnClickOutside(dismiss: Boolean) = apply { dismissOnClickOutside = dismiss }

    fun setOnGuideShownListener(listener: () -> Unit) = apply { shownListener = listener }

    fun show() {
        if (layer != null) return
        val view = LayerView(container.context)
        layer = view
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shownListener?.invoke()
    }

    fun dismiss() {
        layer?.let { container.removeView(it) }
        layer = null
    }

    private val controller = object : GuideController {
        override fun dismiss() = this@EasyGuideLayer.dismiss()
    }

    /** The lit area of [item]'s view, in the layer's coordinates. */
    private fun litArea(item: GuideHighlight, layer: View): RectF {
        val target = IntArray(2)
        item.target.getLocationInWindow(target)
        val origin = IntArray(2)
        layer.getLocationInWindow(origin)
        val left = (target[0] - origin[0]).toFloat()
        val top = (target[1] - origin[1]).toFloat()
        return RectF(left, top, left + item.target.width, top + item.target.height)
    }

    @SuppressLint("ViewConstructor")
    private inner class LayerView(context: Context) : FrameLayout(context) {
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val explanations = HashMap<GuideHighlight, View>()

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            val inflater = LayoutInflater.from(context)
            for (item in items) {
                if (item.layoutId == 0) continue
                val explanation = inflater.inflate(item.layoutId, this, false)
                addView(explanation)
                explanations[item] = explanation
                item.attachedListener?.invoke(explanation, controller)
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            for ((item, view) in explanations) {
                val area = litArea(item, this)
                val offset = item.offset(area, this)
                val x = area.left + offset.x
                val y = if (item.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) {
                    area.top - view.measuredHeight
                } else {
                    area.bottom
                } + offset.y
                view.layout(x.toInt(), y.toInt(), x.toInt() + view.measuredWidth, y.toInt() + view.measuredHeight)
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(backgroundColor)
            for (item in items) {
                val area = litArea(item, this)
                item.drawCallback?.invoke(canvas, area, clearPaint) ?: canvas.drawRect(area, clearPaint)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked != MotionEvent.ACTION_UP) return true
            val hit = items.firstOrNull { litArea(it, this).contains(event.x, event.y) }
            when {
                hit != null -> hit.clickListener?.invoke(controller) ?: dismiss()
                dismissOnClickOutside -> dismiss()
            }
            return true
        }
    }

    companion object {
        /** A guide over [root] (a view group; else the screen that holds it). */
        @JvmStatic
        fun with(root: View): EasyGuideLayer {
            val container = root as? ViewGroup
                ?: root.rootView.findViewById<View>(android.R.id.content) as? ViewGroup
                ?: root.rootView as ViewGroup
            return EasyGuideLayer(container)
        }

        /** A guide over the content of [activity]. */
        @JvmStatic
        fun with(activity: Activity): EasyGuideLayer =
            EasyGuideLayer(activity.findViewById<ViewGroup>(android.R.id.content)!!)
    }
}
