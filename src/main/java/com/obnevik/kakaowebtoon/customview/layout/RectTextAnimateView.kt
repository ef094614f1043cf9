/*
 * Lays out a row of padded text chips side by side and, when they are wider than the view, slides
 * every chip left and back with a ValueAnimator. setTextList rebuilds the children. onMeasure then
 * sums their widths plus gaps into contentWidth. onLayout places the chips left to right,
 * centering them when they fit, and sets slideDistance to the negative overflow. startAnimate
 * moves every child's translationX between 0 and slideDistance, so it only does something after a
 * layout pass has found overflow; stopAnimate pauses so that the next startAnimate resumes.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.customview.R

/**
 * 사각형 텍스트 아이템들을 한 줄로 배치하는 레이아웃.
 * setTextList 함수로 넘겨준 단어 리스트들이 좌/우로 흐르듯이 애니메이션 된다.
 *
 *
 * 인자설명:
 * - text_font :                         사용할 폰트 리소스 지정
 * - inner_padding_horizontal:           item간의 간격
 * - inner_padding_vertical:             읽기만 하고 사용하지 않는다.
 * - text_padding_left_right:            item의 좌/우 패딩 (chip의 좌/우 간격)
 * - text_padding_top_bottom:            item의 상/하 패딩 (chip의 상/하 간격)
 * - text_background_drawable:           item의 배경 (chip의 배경)
 */
class RectTextAnimateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * item click listener
     */
    interface OnItemClickListener {
        /**
         * index is the position in the list given to setTextList; null entries get no chip, so it
         * can differ from the child index.
         */
        fun onItemClick(index: Int, view: TextView?)
    }
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Read only in createTextView, so a later setTextTypeface reaches only chips built by the next
     * setTextList.
     */
    private var typeface: Typeface? = null

    /**
     * 텍스트 폰트 변경
     */
    fun setTextTypeface(textTypeface: Typeface?) {
        typeface = textTypeface
    }

    private var textList: List<String?>? = null
    private var innerPaddingHorizontal = 0
    private var textPaddingLeftRight = 0
    private var textPaddingTopBottom = 0
    /**
     * Set in onLayout to measuredWidth minus contentWidth; for example, a 300px view with 420px of
     * chips gives -120, the furthest leftward shift.
     */
    private var slideDistance = 0f

    private var textColor: Int = 0

    /**
     * Stored for future chips and pushed to existing ones, each child being cast to TextView.
     */
    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        if (childCount > 0) {
            for (i in 0 until childCount) {
                getChildAt(i)?.let {
                    (it as TextView).setTextColor(this.textColor)
                }
            }
        }
    }

    private var textBackground: Int = 0
    /**
     * Null until setTextBackgroundColor is called; from then on createTextView uses this color
     * instead of the textBackground drawable resource.
     */
    private var textBackgroundColor: Int? = null

    fun setTextBackgroundColor(textBackground: Int) {
        this.textBackgroundColor = textBackground
        if (childCount > 0) {
            for (i in 0 until childCount) {
                getChildAt(i)?.let {
                    (it as TextView).setBackgroundColor(textBackground)
                }
            }
        }
    }

    private var textSize = 0
    private var animator: Animator? = null
    private var contentWidth = 0

    companion object {
        private val textAttrs = intArrayOf(android.R.attr.textSize, android.R.attr.textColor)
    }

    init {
        var ta: TypedArray? = context.obtainStyledAttributes(attrs, textAttrs)
        textSize = ta!!.getDimensionPixelSize(0, 15)
        // indexOf yields 1 here, matching textColor's position in textAttrs.
        textColor = ta.getColor(textAttrs.indexOf(android.R.attr.textColor), Color.BLACK)
        ta.recycle()
        ta = context.obtainStyledAttributes(attrs, R.styleable.RectTextAnimateView)
        val font = ta!!.getResourceId(R.styleable.RectTextAnimateView_rta_text_font, 0)
        // A resource id of 0 means no font was given; loading is also skipped in the layout editor
        // preview.
        if (font > 0 && !isInEditMode) {
            typeface = FontLoader.getTypeface(context, font)
        }
        innerPaddingHorizontal = ta.getDimensionPixelSize(R.styleable.RectTextAnimateView_rta_inner_padding_horizontal, 0)
        ta.getDimensionPixelSize(R.styleable.RectTextAnimateView_rta_inner_padding_vertical, 0)
        textPaddingLeftRight = ta.getDimensionPixelSize(R.styleable.RectTextAnimateView_rta_text_padding_left_right, 0)
        textPaddingTopBottom = ta.getDimensionPixelSize(R.styleable.RectTextAnimateView_rta_text_padding_top_bottom, 0)
        textBackground = ta.getResourceId(R.styleable.RectTextAnimateView_rta_text_background_drawable, 0)
        ta.getBoolean(R.styleable.RectTextAnimateView_rta_single_line_mode, true)
        ta.getInt(R.styleable.RectTextAnimateView_rta_alignment, 0)
        ta.recycle()
    }
    /**
     * Centers chips that fit: a 300px view with 200px of content gives 50. Overflowing content
     * starts at 0 so it can slide left.
     */
    private val alignmentChildLeft: Int
        get() {
            val width = measuredWidth
            return if (width > contentWidth) (width - contentWidth) / 2 else 0
        }

    private fun createTextView(index: Int, text: String, selected: Boolean): TextView {
        val textView = AppCompatTextView(context)
        textView.text = text
        typeface?.let { textView.typeface = it }

        // 폰트 사이즈 지정
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        textView.setTextColor(textColor)
        textView.gravity = Gravity.CENTER
        val color = textBackgroundColor
        if (color != null) textView.setBackgroundColor(color) else textView.setBackgroundResource(textBackground)
        textView.includeFontPadding = false
        textView.setPadding(textPaddingLeftRight,textPaddingTopBottom,textPaddingLeftRight,textPaddingTopBottom)
        if (selected) textView.isSelected = true
        // The listener field is read at click time, so setOnItemClickListener also affects chips
        // created earlier.
        textView.setOnClickListener { v: View? ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(index, v as TextView)
            }
        }
        return textView
    }

    private fun updateTranslation(animator: ValueAnimator) {
        // animatedValue runs 0..1; with slideDistance -120, a value of 0.5 shifts every chip by
        // -60px.
        val value = slideDistance * (animator.animatedValue as Float)
        if (childCount > 0) {
            var i = 0
            val count = childCount
            while (i < count) {
                getChildAt(i)?.translationX = value
                i++
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops updates to a detached view; clearing the field makes the next
        // startAnimate build a fresh animator rather than resume.
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }
    }

    /**
     * 디자인 에디터 미리보기를 위한 텍스트 삽입
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Sample labels so the layout editor preview shows chips; the list is shown only in edit
        // mode.
        if (isInEditMode) {
            val source: MutableList<String> = ArrayList()
            source.add("강풀체")
            source.add("단순체")
            source.add("연얘물")
            source.add("멘치킨")
            source.add("극화체")
            source.add("연얘물")
            source.add("멘치킨")
            source.add("극화체")
            source.add("연얘물")
            source.add("멘치킨")
            setTextList(source, 0)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        val top = 0
        val childCount = childCount
        // 뷰 너비보다 내용이 넓으면 음수가 되어 왼쪽으로 밀어낼 거리가 된다
        slideDistance = (measuredWidth - contentWidth).toFloat()
        // Chips start at the centering offset, or at 0 when content overflows.
        left = alignmentChildLeft
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val width = child.measuredWidth
                val height = child.measuredHeight
                // The gap goes only between chips, matching the sum built in onMeasure.
                if (i > 0) {
                    left += innerPaddingHorizontal
                }
                child.layout(left, top, left + width, top + height)
                left += width
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Reset on each pass so contentWidth reflects only the current children.
        contentWidth = 0
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val width = child.measuredWidth
                contentWidth += width
                if (i > 0) {
                    contentWidth += innerPaddingHorizontal
                }
                val lp = child.layoutParams
                // Writing the measured size back into the layout params means later passes measure
                // each chip at this exact size rather than WRAP_CONTENT.
                lp.width = width
                lp.height = child.measuredHeight
            }
        }
        // The view's own size follows the parent's spec, not contentWidth, which is what lets
        // content overflow and trigger sliding.
        setMeasuredDimension(resolveSize(widthSize, widthMeasureSpec), resolveSize(heightSize, heightMeasureSpec))
    }

    /**
     * 보여줄 텍스트 및 선택된 텍스트 설정
     *
     * @param textList         보여질 텍스트 리스트
     * @param emphasizedIndex  선택된 텍스트 인덱스
     */
    fun setTextList(textList: List<String?>?, emphasizedIndex: Int) {
        this.textList = textList
        // Old chips are discarded, but any running animator keeps its slideDistance until the next
        // layout.
        removeAllViews()
        val size = this.textList?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                // MATCH_PARENT height lets each chip measure against the row's height spec.
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                // Null entries are skipped but still consume an index, so click indices keep their
                // list positions.
                this.textList?.let { textList ->
                    textList[i]?.let { text ->
                        addView(createTextView(i, text, i == emphasizedIndex), params)
                    }
                }
            }
        }
    }

    /**
     * 슬라이딩하는 애니메이션 진행
     */
    fun startAnimate() {
        // slideDistance is 0 before the first layout and non-negative when the chips fit, so
        // nothing animates in either case.
        if (slideDistance >= 0) return
        if (animator?.isPaused == true) {
            animator!!.resume()
        } else {
            // Any running animator is cancelled before a new one replaces it, so two animators
            // never write translationX at once.
            if (animator != null) animator!!.cancel()
            val slideAnimator = ValueAnimator.ofFloat(0f, 1f)
            slideAnimator.addUpdateListener { animation -> updateTranslation(animation) }
            // REVERSE with repeatCount 20 gives 21 passes; odd passes run forward, so the 21st
            // ends fully shifted left.
            slideAnimator.repeatMode = ValueAnimator.REVERSE
            slideAnimator.repeatCount = 20
            // 5ms per content pixel: 420px of chips gives a 2100ms pass.
            slideAnimator.duration = contentWidth * 5L
            animator = slideAnimator
            animator!!.start()
        }
    }

    /**
     * 슬라이딩하는 애니메이션 중지
     */
    fun stopAnimate() {
        // Pausing keeps the current translation; startAnimate resumes from there instead of
        // restarting.
        if (animator != null) animator!!.pause()
    }
}
