/*
 * Keeps touch gestures inside a scrolling parent while this field's text can scroll, by telling
 * the parent not to intercept until the finger lifts.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

class UgcEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)  : AppCompatEditText(context, attrs) {
    private fun canScroll(pEditText: EditText): Boolean {
        val vScrollY = pEditText.scrollY
        // The scroll range is the text layout height minus the visible content height, e.g. 500 -
        // (200 - 20 - 20) = 340; zero means the text fits.
        val vScrollRange = pEditText.layout.height - (pEditText.height - pEditText.compoundPaddingTop - pEditText.compoundPaddingBottom)
        return vScrollRange != 0 && (vScrollY > 0 || vScrollY < vScrollRange - 1)
    }

    override fun onTouchEvent(pEvent: MotionEvent?): Boolean {
        if (canScroll(this)) {
            parent.requestDisallowInterceptTouchEvent(true)
            if (pEvent?.action == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onTouchEvent(pEvent)
    }
}
