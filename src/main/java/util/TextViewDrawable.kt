package util

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Puts [drawable] (its bounds set by the caller) at the start of the text. */
fun TextView.updateDrawable(drawable: Drawable?) {
    setCompoundDrawables(drawable, null, null, null)
}
