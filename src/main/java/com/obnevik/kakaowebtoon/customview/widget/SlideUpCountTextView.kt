/*
 * Shows a formatted count and can animate it to count + 1 with an odometer-style slide. Two
 * LinearLayouts stacked in the frame each hold one TextView per character: the first for the
 * current text, the second for the next text. setCount resets the views and animator, formats both
 * numbers, marks the differing positions and builds the views, in that order, because buildViews
 * sorts the views by the marked indices. While animating, the changed characters of the first row
 * slide up by their own height as those of the second row slide in from below. The unchanged
 * characters switch rows at the start when both rows line up.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.obnevik.kakaowebtoon.customview.R
import app.config.NumberFormatter

@Deprecated("1.4版本已遗弃")
class SlideUpCountTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /**
     * Character positions that differ between currentText and nextText; used for both rows.
     */
    private val changedIndices = HashSet<Int>()

    /**
     * Views of the current row whose index is in changedIndices; they slide out upward.
     */
    private val firstChangedViews = ArrayList<TextView>()

    /**
     * Views of the next row at changed indices; they slide in from below.
     */
    private val secondChangedViews = ArrayList<TextView>()

    private val firstUnchangedViews = ArrayList<TextView>()

    private val secondUnchangedViews = ArrayList<TextView>()

    private lateinit var firstLayout: LinearLayout

    private lateinit var secondLayout: LinearLayout

    /**
     * A value below 1 makes buildViews show the single empty view instead of digits.
     */
    private var currentCount: Long = -1

    /**
     * Always currentCount + 1; at Long.MAX_VALUE the addition wraps to Long.MIN_VALUE.
     */
    private var nextCount: Long = 0

    private var currentText: String = ""

    private var nextText: String = ""

    companion object {
        private const val ANIMATION_DURATION = 300L
        /**
         * Overshoot tension, so the digits pass slightly beyond their rest position before
         * settling.
         */
        private const val ANIMATION_OFFSET = 1.3f
    }

    init {
        createLayouts()
    }

    /**
     * Animates from count to count + 1; count itself is not added to anything.
     */
    fun addCount(count: Long, startDelay: Long = 0) {
        setCount(count, true, startDelay)
    }

    fun setCount(count: Long, isAnim: Boolean = false, startDelay: Long = 0) {
        // Clears the old rows and animator state first, so nothing from a previous call stays in
        // the lists or layouts.
        resetViews()
        setCurrentCount(count)
        computeChangedIndices()
        buildViews()
        if (isAnim) {
            startSlideAnimation(startDelay)
        }
    }

    private fun buildViews() {
        // For zero or a negative count, one empty view fills the first row and is treated as
        // changed, so it slides out while the second row still shows nextText.
        if (currentCount < 1) {
            val textView = inflate(context, R.layout.slide_up_empty_text_view, null) as TextView
            firstLayout.addView(textView)
            firstChangedViews.add(textView)
        } else {
            var i = 0
            for (text in currentText) {
                val textView = inflate(context, R.layout.slide_up_count_word_text_view, null) as TextView
                textView.text = text.toString()
                firstLayout.addView(textView)
                if (changedIndices.contains(i)) {
                    firstChangedViews.add(textView)
                } else {
                    firstUnchangedViews.add(textView)
                }
                i++
            }
        }

        var j = 0
        for (text in nextText) {
            val textView = inflate(context, R.layout.slide_up_count_word_text_view, null) as TextView
            textView.text = text.toString()
            secondLayout.addView(textView)
            // The next row stays invisible unless the animation starts, so without isAnim only the
            // current text shows.
            textView.alpha = 0f
            if (changedIndices.contains(j)) {
                secondChangedViews.add(textView)
            } else {
                secondUnchangedViews.add(textView)
            }
            j++
        }
    }

    private fun startSlideAnimation(startDelay: Long) {
        // Goes from 0 to -1 because negative translationY moves views upward; each unit is one
        // view height.
        animator = ValueAnimator.ofFloat(0f, -1f).apply {
            duration = ANIMATION_DURATION
            interpolator = OvershootInterpolator(ANIMATION_OFFSET)
            setStartDelay(startDelay)
            addUpdateListener {
                updateTranslations(
                    this@SlideUpCountTextView,
                    it
                )
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    for (view in firstChangedViews) {
                        view.alpha = 0f
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    for (view in secondChangedViews) {
                        view.alpha = 1f
                        // Each incoming view starts one full height below its slot.
                        view.translationY = view.height.toFloat()
                    }
                    for (view in firstChangedViews) {
                        view.alpha = 1f
                    }
                    // The rows swap only when both unchanged lists are non-empty and equal in
                    // size; when the text lengths differ, every index is marked, the unchanged
                    // lists stay empty and no swap happens.
                    if (!(secondUnchangedViews.isEmpty() || firstUnchangedViews.size != secondUnchangedViews.size)) {
                        for (view in secondUnchangedViews) {
                            view.alpha = 1f
                        }
                        for (view in firstUnchangedViews) {
                            view.alpha = 0f
                        }
                    }
                }
            })
            start()
        }
    }

    private fun updateTranslations(countView: SlideUpCountTextView, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        for (view in countView.firstChangedViews) {
            // At value -0.5 an outgoing digit sits half a height up while an incoming one sits
            // half a height down; at -1 the incoming digit is exactly in its slot.
            view.translationY = animatedValue * view.height
        }
        for (view in countView.secondChangedViews) {
            view.translationY = (animatedValue + 1.0f) * view.height
        }
    }

    private fun resetViews() {
        // Removing the update listeners stops the old animator from moving views; cancel still
        // fires onAnimationEnd, which hides the old outgoing views before the lists below are
        // cleared.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        changedIndices.clear()
        firstChangedViews.clear()
        secondChangedViews.clear()
        firstUnchangedViews.clear()
        secondUnchangedViews.clear()
        firstLayout.removeAllViews()
        secondLayout.removeAllViews()
    }

    // Marks the digit positions that differ between the current and the next text;
    // if the lengths differ, every position of the next text counts as changed
    private fun computeChangedIndices() {
        var i = 0
        // Equal lengths compare position by position: "12" and "13" mark only index 1.
        if (currentText.length == nextText.length) {
            // Guards the loop, which reads index 0 before checking the end.
            if (currentText.isNotEmpty()) {
                var index = 0
                while (true) {
                    if (currentText.get(index) != nextText.get(index)) {
                        changedIndices.add(index)
                    }
                    if (index == currentText.length - 1) {
                        return
                    }
                    index++
                }
            }
        } else {
            // With different lengths, indices 0 to nextText.length - 1 are marked, which also
            // marks every current-row view at those positions.
            if (nextText.isNotEmpty()) {
                while (true) {
                    changedIndices.add(i)
                    if (i == nextText.length - 1) {
                        return
                    }
                    i++
                }
            }
        }
    }

    private fun createLayout(): LinearLayout {
        val linearLayout = LinearLayout(context)
        // Both rows are added to this FrameLayout without offsets, so they overlap and only
        // translation and alpha tell them apart.
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        addView(linearLayout)
        return linearLayout
    }

    private fun createLayouts() {
        firstLayout = createLayout()
        secondLayout = createLayout()
    }

    private fun setCurrentCount(count: Long) {
        currentCount = count
        // The next value is always one more, matching the single-step slide.
        nextCount = 1 + count
        currentText = NumberFormatter.formatToThousandCommaString(count)
        nextText = NumberFormatter.formatToThousandCommaString(nextCount)
    }

}
