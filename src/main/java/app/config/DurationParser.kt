/*
 * Parses ISO-8601-style duration text such as P1Y2M or -PT30S into a PeriodDuration holding each
 * field and a total in seconds. The pattern captures a sign and six optional fields; parseDuration
 * converts each present one, sums seconds with the overflow-checked helpers, then applies the
 * leading sign. Years and months use fixed 365- and 30-day lengths.
 */
package app.config

import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import java.text.ParseException
import java.util.regex.Pattern

object DurationParser {

    const val SECONDS_PER_MINUTE = 60
    const val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60
    const val SECONDS_PER_DAY = SECONDS_PER_HOUR * 24
    const val SECONDS_PER_MONTH = SECONDS_PER_DAY * 30
    const val SECONDS_PER_YEAR = SECONDS_PER_DAY * 365

    /*
     * The Month, Year field has Varied Duration Depending on it being a Leap Year or 30/31 Day Months.
     * most common day were 30d and 365d so we have tried to use that One
     */
    val secondsPerList = listOf(
        SECONDS_PER_YEAR,
        SECONDS_PER_MONTH,
        SECONDS_PER_DAY,
        SECONDS_PER_HOUR,
        SECONDS_PER_MINUTE
    )

    /**
     * Throws ParseException when the text does not match or holds no field; numbers too large for
     * Int surface as a wrapped Exception, overflow as ArithmeticException. Example: P1Y2M gives
     * 31,536,000 + 2 × 2,592,000 = 36,720,000 seconds.
     */
    fun parseDuration(text: CharSequence): PeriodDuration {

        // Duration : P1Y2M


        val m = durationPattern.matcher(text)

        val result: PeriodDuration

        if (m.matches()) {

            var tempSeconds = 0L
            var presentFlags: Int = 0b000000

            val durations: MutableList<Int> = arrayListOf(0, 0, 0, 0, 0, 0) // Y M D H M S

            val seconds: String? = m.group(7)

            // Seconds are added unscaled and outside the loop, since they need no multiplier.
            seconds?.let {
                try {
                    durations[5] = Integer.parseInt(seconds)
                    tempSeconds += durations[5]

                    presentFlags = presentFlags or (1 shl 5)
                } catch (ex: NumberFormatException) {
                    throw Exception("Text cannot be parsed to Seconds, non-numeric seconds : $text", ex)
                }
            }
            var i = 0
            do {
                // The pre-increment maps i = 1..5 to groups 2..6, so durations[i - 1],
                // secondsPerList[i - 1] and flag bit i - 1 cover years through minutes; the loop
                // ends once i reaches 5.
                var dayPeriod: String? = m.group(++i + 1)

                dayPeriod?.let {

                    try {

                        durations[i - 1] = Integer.parseInt(dayPeriod)
                        tempSeconds = addExact(tempSeconds, multiplyExact(durations[i - 1], secondsPerList[i - 1]))

                        presentFlags = presentFlags or (1 shl (i - 1))
                    } catch (ex: NumberFormatException) {
                        throw Exception("Text cannot be parsed to Seconds, non-numeric seconds : $text", ex)
                    }
                }


            } while (i <= 4)

            // A leading minus negates every field and the total; per-field signs are already
            // inside each parsed number.
            if (m.group(1) == "-") {
                for (j in durations.indices) durations[j] = -durations[j]
                tempSeconds = -tempSeconds
            }

            val months = durations[2] == 0 && presentFlags == 0b000100
            val years = durations[3] == 0 && presentFlags == 0b001000

            result = if (presentFlags != 0b0) PeriodDuration(months, years, durations[0], durations[1], durations[2],
                durations[3], durations[4], durations[5], tempSeconds)
                    else throw ParseException("Text cannot be parsed to a Duration : $text", 0)

        } else throw ParseException("Text cannot be parsed to a Duration : $text", 0)

        return result

    }

    /**
     * Multiplies in Long and fails if the product does not fit back into Int, e.g. 69 years ×
     * 31,536,000 = 2,175,984,000 exceeds 2,147,483,647.
     */
    fun multiplyExact(x: Int, y: Int): Int {
        var r = x.toLong() * y.toLong()
        if (r.toInt().toLong() == r) {
            return r.toInt() // to primitive int
        } else
            throw java.lang.ArithmeticException("integer overflow")
    }

    fun addExact(x: Long, y: Int) : Long {
        val result = x + y
        // Overflow iff both arguments have the opposite sign of the result
        if ((x xor result) and (y.toLong() xor result) < 0) {
            throw java.lang.ArithmeticException("long overflow")
        }

        return result
    }

    /**
     * Every part is optional and matching ignores case; the M before T is months, the M after T is
     * minutes.
     */
    private val durationPattern = Pattern.compile(
        "([-+]?)" + // Sign
                "P(?:([-+]?[0-9]+)Y)?" +
                "(?:([-+]?[0-9]+)M)?" +
                "(?:([-+]?[0-9]+)D)?" +
                "(?:T(?:([-+]?[0-9]+)H)?" +
                "(?:([-+]?[0-9]+)M)?" +
                "(?:([-+]?[0-9]+)S)?)?",
        Pattern.CASE_INSENSITIVE
    )
}
