/*
 * A text view that takes a URI string from the xct_scheme XML attribute and opens it with an
 * ACTION_VIEW intent when a touch is lifted. The constructor reads the attribute once.
 * onTouchEvent claims each gesture on ACTION_DOWN so that the matching ACTION_UP arrives, and then
 * fires the intent.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

class XmlClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Can also be set at runtime. A null or empty value turns off the launch on touch-up.
     */
    var targetScheme:String? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.XmlClickTextView)
        targetScheme = typedArray.getString(R.styleable.XmlClickTextView_xct_scheme)
        typedArray.recycle()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // Returning true here makes the view receive the later ACTION_UP. The base handler
                // never sees the down event.
                return true
            }
            MotionEvent.ACTION_UP -> {
                if(!targetScheme.isNullOrEmpty()) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(targetScheme)
                    try {
                        // If no app can handle the URI, the exception is swallowed and the touch
                        // ends without any effect.
                        context?.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }

        // Up events, after any launch, and all other actions go on to the base text view handling.
        return super.onTouchEvent(event)
    }
}
