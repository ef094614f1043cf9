/*
 * Caps an edit field's length by working out how many characters still fit and calling onExceed
 * when an insertion would not fit. It then accepts the input whole, rejects it, or truncates it
 * without splitting a surrogate pair.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.text.InputFilter
import android.text.Spanned

class WaitSpeedHostFragment(
    private val maxLength: Int,
    private val onExceed: (() -> Unit)? = null,
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Room equals the limit minus the current text plus the span being replaced; for example,
        // limit 10, text 8, replacing 2 leaves 4.
        val maxLength = this.maxLength - (dest?.length ?: 0) + (dend - dstart)
        if (maxLength <= 0 && (end - start) > 0 || (source?.length ?: 0) > maxLength && (maxLength >= 0)) {
            onExceed?.invoke()
        }
        if (maxLength <= 0) {
            return ""
        }
        if (maxLength >= end - start) {
            return null
        }
        val keep = start + maxLength
        // Do not cut a surrogate pair in half
        if (Character.isHighSurrogate(source!![keep - 1])) {
            val newKeep = keep - 1
            // If dropping the high surrogate leaves nothing, nothing is inserted.
            if (newKeep == start) {
                return ""
            }
            return source.subSequence(start, newKeep)
        } else {
            return source.subSequence(start, keep)
        }
    }
}
