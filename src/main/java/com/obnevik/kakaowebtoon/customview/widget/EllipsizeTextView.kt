package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that ends its text with an ellipsis on its last allowed line (maxLines) when the
 * text runs longer, unless the layout asks for another kind of ellipsis.
 */
open class EllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (ellipsize == null) {
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Shows [text] with [replaceForm] (e.g. "{CONTENT_TITLE}") replaced by [contentTitle]; the
     * view's ellipsis ends it when it does not fit.
     */
    fun setEllipsizeText(text: String?, replaceForm: String, contentTitle: String?) {
        this.text = text?.replace(replaceForm, contentTitle ?: "") ?: ""
    }
}
