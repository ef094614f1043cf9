/*
 * Clips the layout's own drawing and its children to a height that shrinks from the measured
 * height toward minimumHeight as a flex offset arrives from the recycler's layout manager, minus a
 * fixed bottom clip from XML. Until the first onFlex call, children are drawn unclipped.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.FlexibleLinearLayoutManager
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.roundToInt

/**
 * recyclerView 의 flex 변화를 interface 로 받아서 보이는 높이를 조절함. ( OnFlexibleListener )
 */
class FlexibleConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FlexibleLinearLayoutManager.OnFlexibleListener {

    private var currentHeight = 0f

    /** 하단에서 추가로 잘라낼 높이 */
    private val bottomClip: Float

    val visibleHeight
        get() = currentHeight - bottomClip

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FlexibleConstraintLayout)
        bottomClip = typeArray.getDimension(R.styleable.FlexibleConstraintLayout_fcl_bottom_clip, 0f)
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val checkpoint = canvas.saveCount

        // bottom 으로부터 clip 만큼 더 위로 clip 해 보인다.
        canvas.clipRect(0, 0, measuredWidth, (currentHeight - bottomClip).roundToInt())

        super.onDraw(canvas)

        canvas.restoreToCount(checkpoint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Zero means no flex value has arrived yet.
        if (currentHeight == 0f) {
            super.dispatchDraw(canvas)
            return
        }
        val checkpoint = canvas.save()
        canvas.clipRect(0, 0, measuredWidth, (currentHeight - bottomClip).roundToInt())
        super.dispatchDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    override fun onFlex(flexOffset: Float) {
        // Example: minimumHeight 200, measuredHeight 600 and flexOffset 0.25 give 200 + 400 * 0.75
        // = 500; 0 keeps the full height and 1 the minimum. Only a redraw is requested, and the
        // layout size is unchanged.
        currentHeight = minimumHeight + (measuredHeight - minimumHeight) * (1 - flexOffset)
        postInvalidateOnAnimation()
    }
}
