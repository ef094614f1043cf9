/*
 * Checks NumberFormatter's count texts. Values below ten thousand are plain or comma-grouped.
 * Larger values are shown in units of ten thousand with w, or in units of a hundred million with
 * 亿. Rounding can carry into the next unit, and the top values are capped with a plus.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatterTest {
    @Test
    fun textNumPicksTheUnitByRange() {
        // A negative count is shown as 1, never as a negative number.
        assertEquals("1", NumberFormatter.getTextNum(-5))
        assertEquals("999", NumberFormatter.getTextNum(999))
        assertEquals("1,234", NumberFormatter.getTextNum(1234))
        // 15,550 / 10,000 = 1.555, which rounds to one decimal as 1.6w. 12,345,678 / 10,000 =
        // 1,234.57, which is shown whole and comma-grouped as 1,235w.
        assertEquals("1.6w", NumberFormatter.getTextNum(15_550))
        assertEquals("1,235w", NumberFormatter.getTextNum(12_345_678))
        // 1,234,567,890 / 100,000,000 = 12.35, kept to one decimal as 12.3. 123,456,789,012 gives
        // 1,234.57, which is shown whole as 1,235.
        assertEquals("12.3亿", NumberFormatter.getTextNum(1_234_567_890))
        assertEquals("1,235亿", NumberFormatter.getTextNum(123_456_789_012))
    }

    @Test
    fun textNumCarriesARoundingOverflowIntoTheNextUnit() {
        // 99,995,000 / 10,000 = 9,999.5, which rounds up to 10,000 of the smaller unit. It is
        // therefore shown as 1 of the next unit.
        assertEquals("1亿", NumberFormatter.getTextNum(99_995_000))
        // 999,999,999,999 is 9,999.99 hundred millions. Rounding would reach 10,000, so the text
        // is capped at 9999 with a plus, as it is for any larger value.
        assertEquals("9999亿+", NumberFormatter.getTextNum(999_999_999_999))
        assertEquals("9999亿+", NumberFormatter.getTextNum(5_000_000_000_000))
    }

    @Test
    fun commentNumKeepsWholeHundredMillionsAboveTheLimit() {
        // A negative comment count shows as three dots. Up to 100,000,000 the full number is
        // comma-grouped. Above that, only whole hundred millions are kept, so 250,000,000 becomes
        // 2 with a plus.
        assertEquals("···", NumberFormatter.getCommentNum(-1))
        assertEquals("100,000,000", NumberFormatter.getCommentNum(100_000_000))
        assertEquals("2亿+", NumberFormatter.getCommentNum(250_000_000))
    }

    @Test
    fun thousandCommaTextGivesZeroForNullOrNonNumbers() {
        // Null, or text that is not a whole number, gives 0 instead of throwing.
        assertEquals("0", NumberFormatter.formatToThousandCommaString(null as String?))
        assertEquals("0", NumberFormatter.formatToThousandCommaString("12a"))
        assertEquals("1,234,567", NumberFormatter.formatToThousandCommaString("1234567"))
    }
}
