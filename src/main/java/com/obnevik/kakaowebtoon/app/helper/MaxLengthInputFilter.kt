package com.obnevik.kakaowebtoon.app.helper

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a text at most [limitCount] characters long, as InputFilter.LengthFilter does, and calls
 * [toast] whenever an input is cut short or refused for it.
 */
class MaxLengthInputFilter(
    private val limitCount: Int,
    private val toast: () -> Unit
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val keep = limitCount - (dest.length - (dend - dstart))
        if (keep >= end - start) return null
        toast()
        if (keep <= 0) return ""
        var last = start + keep
        if (Character.isHighSurrogate(source[last - 1])) {
            last--
            if (last == start) return ""
        }
        return source.subSequence(start, last)
    }
}
