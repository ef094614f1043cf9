/*
 * Concrete ad view that inflates the big advertisement layout into itself during construction, so
 * the inherited setters can find their child views by id once the constructor returns.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obnevik.kakaowebtoon.customview.R

class ViewerAdBigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.obnevik.kakaowebtoon.customview.widget.ViewerAdBaseView(context, attrs, defStyle) {

    init {
        FrameLayout.inflate(context, R.layout.viewer_advertisement_big_view, this)
    }
}
