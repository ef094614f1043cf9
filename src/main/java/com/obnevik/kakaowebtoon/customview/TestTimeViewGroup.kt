/*
 * A ConstraintLayout that times each measure and layout pass of its superclass and logs the
 * elapsed milliseconds at error level under the tag "time".
 */
package com.obnevik.kakaowebtoon.customview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout

class TestTimeViewGroup @JvmOverloads constructor(
    context: Context,
    attrs:AttributeSet? = null,
    defStyleAttr:Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The clock has millisecond resolution, so passes shorter than a millisecond can log 0.
        val currentTime = System.currentTimeMillis()
        super.onLayout(changed, left, top, right, bottom)
        Log.e("time", "onLayout time : " + (System.currentTimeMillis() - currentTime))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val currentTime = System.currentTimeMillis()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.e("time", "onMeasure time : " + (System.currentTimeMillis() - currentTime))
    }
}
