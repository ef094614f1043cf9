/*
 * Reads the android:maxWidth attribute, in pixels, from a view's XML attributes.
 */
package widget

import android.content.Context
import android.util.AttributeSet

object MaxWidthReader {
    private val maxWidthAttrs = intArrayOf(android.R.attr.maxWidth)

    fun getMaxWidth(context: Context, attrs: AttributeSet?): Int {
        if (attrs == null) {
            return 0
        }

        val typedArray = context.obtainStyledAttributes(attrs, maxWidthAttrs)
        // Without attributes the result is 0, but when the attribute is missing it is -1.
        val maxWidth = typedArray.getDimensionPixelOffset(0, -1)
        typedArray.recycle()

        return maxWidth
    }
}
