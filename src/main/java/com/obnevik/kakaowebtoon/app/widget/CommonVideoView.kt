/*
 * A VideoView that measures exactly as the platform does, then logs the measured width and height
 * at error level on every measure pass.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.VideoView

class CommonVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    VideoView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.e("TAG","===>$measuredWidth  $measuredHeight")
    }
}
