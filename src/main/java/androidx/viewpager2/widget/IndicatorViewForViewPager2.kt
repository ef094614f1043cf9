/*
 * Draws a single outlined circle as a ring dot, using a 1dp stroke in a colour taken from
 * resources. The stroke is centred on the radius, so half the stroke is taken off the radius to
 * keep the ring inside the view. ScrollHelperViewPager2 stacks these as its track of dots.
 */
package androidx.viewpager2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R

class IndicatorViewForViewPager2  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr){

    private val mPaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1F,resources.displayMetrics)
        val stroke = ResourcesCompat.getColor(resources, R.color.any_white_alpha_60, null)
        mPaint.color = stroke
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 20px and stroke 3px give radius 8.5, so the outer edge lands on the
        // view's edge.
        canvas.drawCircle(width/2F,height/2F,width/2F-mPaint.strokeWidth/2,mPaint)
    }
}
