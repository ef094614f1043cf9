/*
 * Turns numbers into display strings with thousand separators, a currency prefix, or compact w and
 * 亿 suffixes. Most functions build a fresh formatter for RegionSettings.currentLocale through
 * getDecimalFormat. getCommentNum and getTextNum instead reuse the shared df and reset its pattern
 * before each format, so after a call its pattern is whatever that call set last.
 */
package app.config

import com.obnevik.kakaowebtoon.env.common.RegionSettings
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

object NumberFormatter {
    
    /**
     * HALF_UP rounding applies to every pattern set on it, e.g. 1.25 under "#.#" gives "1.3".
     */
    val df = DecimalFormat().apply {
        roundingMode = RoundingMode.HALF_UP
    }
    
    /** 포맷된 문자열 (천 자리 구분) 를 반환합니다 */
    fun formatToThousandCommaString(value: Int) = formatToThousandCommaString(value.toLong())
    
    /** 포맷된 문자열 (천 자리 구분) 를 반환합니다 */
    fun formatToThousandCommaString(value: Long): String {
        val numberFormat = getDecimalFormat()
        numberFormat.applyPattern("#,###")
        return numberFormat.format(value)
    }
    
    /** 포맷된 문자열 (천 자리 구분) 를 반환합니다 */
    fun formatToThousandCommaString(value: String?): String {
        // Null gives "0", and so does text that is not an Int, since NumberFormatException is an
        // IllegalArgumentException; e.g. "12a" gives "0" while "12345" gives "12,345" in a
        // comma-grouping locale.
        if (value == null) {
            return "0"
        }
        var str = "0"
        try {
            val numberFormat = getDecimalFormat()
            numberFormat.applyPattern("#,###")
            str = numberFormat.format(value.toInt())
        } catch (e: IllegalArgumentException) {
        }
        return str
    }

    fun formatToCommaStringWithCurrency(value: Long, code: String?): String {
        val prefix = getCurrencySymbol(code)
        val numberFormat = getDecimalFormat()
        numberFormat.applyPattern("#,###")
        // E.g. 1234 gives "¥ 1,234", with one space after the symbol.
        return "$prefix ${numberFormat.format(value)}"
    }

    fun getCurrencySymbol(code: String?) = "¥"
    
    /**
     * "#,###.##" 형식으로 변환
     * */
    fun formatToThousandCommaString(value: Float): String {
        val format = getDecimalFormat()
        format.applyLocalizedPattern("#,###.##")
        return format.format(value)
    }

    fun getCommentNum(num: Long): String {
        return when {
            num < 0L -> "···"
            // Above 1,000,000,000 the count is cut down to whole units of 100,000,000, e.g.
            // 2,345,678,901 gives "23亿+".
            num > 1000_0000_0L -> "${num / 100_000_000}亿+"
            else -> df.run {
                applyPattern("#,###")
                format(num)
            }
        }
    }
    
    fun getDecimalFormat(): DecimalFormat {
        return try {
            // Falls back to a default DecimalFormat when the locale's instance is some other
            // NumberFormat subclass and the cast throws.
            NumberFormat.getNumberInstance(RegionSettings.currentLocale) as DecimalFormat
        } catch (e: Exception) {
            DecimalFormat()
        }
    }

    fun getTextNum(num: Long): String {
        val str = when {
            num < 0 -> "1"
            num < 1000 -> num.toString()
            num < 10000 -> {
                df.applyPattern("0,000")
                df.format(num)
            }
            // Up to 999,999 the value is shown in units of 10,000 with one decimal, e.g. 123,456
            // gives "12.3w".
            num < 1000000 -> {
                df.applyPattern("#.#")
                df.format(num / 10000.0) + 'w'
            }
            // Here the units of 10,000 are rounded to a whole number, e.g. 2,345,678 gives "235w".
            num < 100000000 -> {
                var tempStr: String
                var avg_number = 0L
                df.applyPattern("####")
                tempStr = df.format(num / 10000.0)
                try {
                    avg_number = tempStr.toLong()
                } catch (e: Exception) {
                }
                if (avg_number < 10000) {
                    df.applyPattern("#,###")
                    tempStr = df.format(avg_number) + 'w'
                } else {
                    df.applyPattern("#.#")
                    tempStr = df.format(avg_number / 10000) + '亿'
                }

                tempStr
            }
            num < 10000000000L -> {
                df.applyPattern("#.#")
                df.format(num / 100000000.0) + '亿'
            }
            num < 1000000000000L -> {
                var tempStr: String
                var avg_number = 0L
                df.applyPattern("####")
                tempStr = df.format(num / 100000000.0)
                try {
                    avg_number = tempStr.toLong()
                } catch (e: Exception) {
                }
                if (avg_number < 10000) {
                    df.applyPattern("#,###")
                    tempStr = df.format(avg_number) + '亿'
                } else {
                    tempStr = "9999亿+"
                }

                tempStr
            }
            else -> "9999亿+"
        }

        return str
    }
}
