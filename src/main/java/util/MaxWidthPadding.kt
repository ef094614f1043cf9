package util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.tencent.podoteng.R

/**
 * On a tablet or in landscape, pads the list left and right so its content keeps R.dimen.max_width
 * and stays centred; each time the list's width changes (rotation, split screen) the padding follows.
 */
fun RecyclerView.setMaxWidthPadding() {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            if (right - left == oldRight - oldLeft) return
            val max = resources.getDimensionPixelSize(R.dimen.max_width)
            val wide = ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)
            val padding = if (wide) ((right - left - max) / 2).coerceAtLeast(0) else 0
            if (padding != paddingLeft || padding != paddingRight) {
                post { setPadding(padding, paddingTop, padding, paddingBottom) }
            }
        }
    })
}
