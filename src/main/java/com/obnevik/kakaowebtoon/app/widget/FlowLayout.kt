package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

@Suppress("LeakingThis")
class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs) {
    companion object

    private var maxLineCount = 2
    override fun getFlexLinesInternal(): MutableList<FlexLine?> {
        val lines = super.getFlexLinesInternal()
        val length = lines.size
        // Clearing the subList view removes every line from index maxLineCount onward from the
        // returned list; zero, negative, or not below the line count keeps all lines.
        if (maxLineCount in 1 until length) {
            lines.subList(maxLineCount, length).clear()
        }
        return lines
    }

    fun setMaxLines(lines: Int) {
        maxLineCount = lines
    }

    fun getMaxLines(): Int {
        return maxLineCount
    }
}
