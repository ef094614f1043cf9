package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that ends its text with an ellipsis at its last allowed line (maxLines), however
 * many lines the text would take; the text given is kept ([getFullText]) and shown again in full
 * when it fits.
 */
open class EllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence = ""
    private var shortening = false

    fun getFullText(): CharSequence = fullText

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!shortening) {
            fullText = text ?: ""
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!shortening && text !== fullText) {
            setShownText(fullText)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val shown = shortenedText() ?: return
        setShownText(shown)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The text cut after its [getMaxLines]th line, that line ended with an ellipsis; null when the
     * text fits.
     */
    fun shortenedText(): CharSequence? {
        val textLayout = layout ?: return null
        val lines = maxLines
        if (lines <= 0 || lines == Int.MAX_VALUE || textLayout.lineCount <= lines) return null
        val lastStart = textLayout.getLineStart(lines - 1)
        val lastEnd = textLayout.getLineEnd(lines - 1)
        val available = (textLayout.width).toFloat()
        val lastLine = fullText.subSequence(lastStart, fullText.length.coerceAtLeast(lastEnd))
        val ellipsized = TextUtils.ellipsize(lastLine, paint, available, TextUtils.TruncateAt.END)
        val shortened = TextUtils.concat(fullText.subSequence(0, lastStart), trimLineBreak(ellipsized))
        return if (TextUtils.equals(shortened, text)) null else shortened
    }

    private fun trimLineBreak(line: CharSequence): CharSequence {
        val index = TextUtils.indexOf(line, '\n')
        return if (index < 0) line else TextUtils.concat(line.subSequence(0, index), ELLIPSIS)
    }

    private fun setShownText(shown: CharSequence) {
        shortening = true
        super.setText(shown, BufferType.NORMAL)
        shortening = false
    }

    companion object {
        private const val ELLIPSIS = "\u2026"
    }
}
