package com.obnevik.kakaowebtoon.app.bi.exposure

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import provider.DataProvider

/**
 * Tracks which items of [recyclerView] are in view. An item is the data that its view holder
 * provides ([DataProvider]); it counts as shown while at least half of its view lies inside the
 * list, less [offset] pixels at the list's top. Items of a list nested in a shown item
 * ([ExposureNestHost]) count the same way. The check runs after each layout and scroll; the
 * listener hears each item once when it comes into view and once when it leaves.
 */
class RVExposureHelper<T> @JvmOverloads constructor(
    private val recyclerView: RecyclerView,
    private val offset: Int = 0
) {
    private var listener: ExposureStateListener<T>? = null

    /** What is in view now, by the item's place (outer position, inner position or -1). */
    private val exposed = LinkedHashMap<Pair<Int, Int>, Pair<T, Int>>()

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkExposure() }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkExposure()
        }
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            checkExposure()
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            update(emptyMap())
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnAttachStateChangeListener(attachListener)
        if (recyclerView.isAttachedToWindow) {
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    fun setExposureStateChangeListener(listener: ExposureStateListener<T>?) {
        this.listener = listener
    }

    /** Forgets what was seen, so that every item in view now is reported again. */
    fun refreshExposure() {
        exposed.clear()
        checkExposure()
    }

    private fun checkExposure() {
        val now = LinkedHashMap<Pair<Int, Int>, Pair<T, Int>>()
        if (recyclerView.isAttachedToWindow && recyclerView.isShown) {
            collect(recyclerView, offset, -1, now)
        }
        update(now)
    }

    private fun collect(list: RecyclerView, top: Int, outer: Int, into: MutableMap<Pair<Int, Int>, Pair<T, Int>>) {
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            if (!isHalfInside(child, list, top)) continue
            val holder = list.getChildViewHolder(child) ?: continue
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) continue
            @Suppress("UNCHECKED_CAST")
            val data = (holder as? DataProvider)?.provideData() as? T
            if (data != null) {
                val key = if (outer < 0) position to -1 else outer to position
                into[key] = data to position
            }
            if (outer < 0) {
                (holder as? ExposureNestHost)?.getExposureNestRV()?.let { collect(it, 0, position, into) }
            }
        }
    }

    private fun isHalfInside(child: View, list: RecyclerView, top: Int): Boolean {
        if (child.visibility != View.VISIBLE || child.width == 0 || child.height == 0) return false
        val visibleWidth = minOf(child.right, list.width) - maxOf(child.left, 0)
        val visibleHeight = minOf(child.bottom, list.height) - maxOf(child.top, top)
        if (visibleWidth <= 0 || visibleHeight <= 0) return false
        return visibleWidth * 2 >= child.width && visibleHeight * 2 >= child.height
    }

    private fun update(now: Map<Pair<Int, Int>, Pair<T, Int>>) {
        val gone = exposed.filterKeys { key -> now[key]?.first != exposed[key]?.first }
        val added = now.filterKeys { key -> exposed[key]?.first != now[key]?.first }
        gone.forEach { (key, value) ->
            exposed.remove(key)
            listener?.onExposureStateChange(value.first, value.second, false)
        }
        added.forEach { (key, value) ->
            exposed[key] = value
            listener?.onExposureStateChange(value.first, value.second, true)
        }
    }
}

/**
 * Tracks the exposure of this list's items (see [RVExposureHelper]); [tracker] and [callback] are
 * called with each item and its position when it comes into view.
 */
fun <T> RecyclerView.exposure(
    offset: Int = 0,
    tracker: ((T, Int) -> Unit)? = null,
    callback: ((T, Int) -> Unit)? = null
): RVExposureHelper<T> {
    val helper = RVExposureHelper<T>(this, offset)
    helper.setExposureStateChangeListener(object : ExposureStateListener<T> {
        override fun onExposureStateChange(item: T, position: Int, isExpose: Boolean) {
            if (isExpose) {
                tracker?.invoke(item, position)
                callback?.invoke(item, position)
            }
        }
    })
    return helper
}
