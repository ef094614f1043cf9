/*
 * Classifies text against two single-character regex classes: CJK ideographs with full-width
 * punctuation, and ASCII letters, digits and symbols.
 */
package app.util

import java.util.regex.Pattern

object ChineseTextUtils {
    private val chinesePattern: Pattern = Pattern.compile("[\\u4E00-\\u9fff，。【】、；《》？：！￥%…&（）*—「」]")
    private val nicknamePattern: Pattern = Pattern.compile("[a-zA-Z\\u0030-\\u0039`~!@#$%^&()_\\-+=<>?:\"{}|,./;'\\[\\]·‘\$”“]")

    fun isValidNickname(str: String): Boolean {
        return nicknamePattern.matcher(str).matches() || chinesePattern.matcher(str).matches()
    }

    fun getChineseCount(chinese: String?): Int {
        var counter = 0
        if (chinese.isNullOrEmpty()) {
            return counter
        }
        // Each find() matches one character, and with no groups groupCount() is 0, so the inner
        // loop adds exactly 1 per match; "ab中文。" gives 3.
        val matcher = chinesePattern.matcher(chinese)
        while (matcher.find()) {
            var i = 0
            var end = matcher.groupCount()
            while (i++ <= end) {
                counter++
            }
        }
        return counter
    }

    fun isChinese(str: String): Boolean {
        return chinesePattern.matcher(str).matches()
    }
}
