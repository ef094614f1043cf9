package androidx.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh layout of the lists that sit below a header: its spinner appears at the
 * header's bottom edge and comes to rest a fixed travel below it.
 */
open class WebtoonSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * The spinner starts at [start] (the header's bottom edge) and rests at [end], measured from
     * the top; an [end] of 0 or above [start] means "the default travel below start". [extraEnd]
     * moves the resting place further down.
     */
    fun setProgressViewOffset(scale: Boolean, start: Int, end: Int, extraEnd: Int) {
        val travel = (DEFAULT_TRAVEL_DP * resources.displayMetrics.density).toInt()
        val rest = if (end > start) end else start + travel
        setProgressViewOffset(scale, start, rest + extraEnd)
    }

    companion object {
        private const val DEFAULT_TRAVEL_DP = 64
    }
}
