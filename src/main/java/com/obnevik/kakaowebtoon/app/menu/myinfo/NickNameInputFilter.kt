/*
 * Keeps only the characters that isValidNickname accepts and caps the weighted length of the field
 * at 20, where Chinese characters count as 2. Text that fits is returned filtered. Text that
 * overflows is cut to what still fits after the existing text.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.text.InputFilter
import android.text.Spanned
import app.util.ChineseTextUtils

class NickNameInputFilter : InputFilter {
    private val maxLength = 20
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val input = source?.filter { text ->
            ChineseTextUtils.isValidNickname(text.toString())
        } ?: StringBuilder()
        // Chinese characters count twice towards the limit
        val kept = dest.removeRange(dstart, dend).toString()
        val sourceCount = kept.length + ChineseTextUtils.getChineseCount(kept)
        if (sourceCount + ChineseTextUtils.getChineseCount(input.toString()) + input.toString().length > maxLength) {
            var checkCount = 0
            val result = StringBuilder()
            try {
                // Example: kept text worth 18 with input "中a" totals 21, which is more than 20, so
                // 2 units are left and "中" uses both. With only 1 unit left and input "中", nothing
                // is appended. The loop then reads past the end of the input, the exception is
                // caught, and what was collected so far is returned.
                var maxAvailableLength = maxLength - sourceCount
                while (maxAvailableLength > 0) {
                    if (ChineseTextUtils.isChinese(input[checkCount].toString())) {
                        if (maxAvailableLength >= 2) {
                            maxAvailableLength -= 2
                            result.append(input[checkCount])
                        }
                    } else {
                        maxAvailableLength -= 1
                        result.append(input[checkCount])
                    }
                    checkCount++
                }
            } catch (e: Exception) {
            }
            return result.toString()
        }
        return input.toString()
    }
}
