package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class FlowLayoutManager(context: Context?) :FlexboxLayoutManager(context) {
    companion object

    private var foldMaxLineCount = 2
    private var expandedMaxLines = 4

    var foldState = true
    /**
     * The same trimming as FlowLayout, but the cap follows foldState: foldMaxLineCount (default 2)
     * when folded, else expandedMaxLines (4). For example, 5 lines folded keeps 2.
     */
    override fun getFlexLinesInternal(): MutableList<FlexLine?> {
        val lines = super.getFlexLinesInternal()
        val length = lines.size
        val maxLine = if (foldState) foldMaxLineCount else expandedMaxLines
        if (maxLine in 1 until length) {
            lines.subList(maxLine, length).clear()
        }
        return lines
    }

    fun getFoldMaxLines(): Int {
        return foldMaxLineCount
    }

    fun setFoldMaxLines(lines: Int) {
        foldMaxLineCount = lines
    }
}
