package androidx.drawerlayout.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The home screen's drawer layout: the content's list of works slides down over the home pages.
 */
class HomeVerticalDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalDrawerLayout(context, attrs, defStyleAttr)
