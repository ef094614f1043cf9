/*
 * Checks DurationParser.parseDuration on ISO-8601-style duration text. It covers the per-field
 * values, the fullSeconds total, the zero flags, the ParseException on text without a field, and
 * the overflow for very long durations.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.ParseException

class DurationParserTest {
    @Test
    fun fieldsAddUpToSeconds() {
        // 1 day, 2 hours, 30 minutes and 15 seconds add up to 86,400 + 7,200 + 1,800 + 15 = 95,415
        // seconds.
        val d = DurationParser.parseDuration("P1DT2H30M15S")
        assertEquals(1, d.days)
        assertEquals(2, d.hours)
        assertEquals(30, d.minutes)
        assertEquals(15, d.seconds)
        assertEquals(86_400L + 7_200 + 1_800 + 15, d.fullSeconds)
    }

    @Test
    fun mBeforeTIsMonthsAndAfterTIsMinutes() {
        // A month counts as 30 days and a year as 365 days. The lowercase p1y shows that letters
        // are read without regard to case.
        assertEquals(30L * 86_400, DurationParser.parseDuration("P1M").fullSeconds)
        assertEquals(60L, DurationParser.parseDuration("PT1M").fullSeconds)
        assertEquals(365L * 86_400, DurationParser.parseDuration("p1y").fullSeconds)
    }

    @Test
    fun zeroFlagsHoldOnlyForTheirSoleField() {
        // isZeroDays holds for P0D but not once an hour field is also present, even though the day
        // count is still zero.
        assertTrue(DurationParser.parseDuration("P0D").isZeroDays)
        assertFalse(DurationParser.parseDuration("P0DT1H").isZeroDays)
        assertTrue(DurationParser.parseDuration("PT0H").isZeroHours)
        assertFalse(DurationParser.parseDuration("P0D").isZeroHours)
    }

    @Test
    fun textWithoutAFieldIsRefused() {
        // Empty text, text without the leading P, and a bare P or PT must each throw
        // ParseException. A parse that returns normally raises the AssertionError.
        for (text in listOf("P", "PT", "1D", "")) {
            try {
                DurationParser.parseDuration(text)
                throw AssertionError("parsed: $text")
            } catch (expected: ParseException) {
            }
        }
    }

    @Test(expected = ArithmeticException::class)
    fun yearsBeyondIntSecondsOverflow() {
        // 69 × 365 × 86,400 = 2,175,984,000 seconds, which is above Int.MAX_VALUE (2,147,483,647),
        // so the arithmetic throws. 68 years, at 2,144,448,000 seconds, would still fit.
        DurationParser.parseDuration("P69Y")
    }
}
