/*
 * Checks the amount and date formatters under a Polish locale and the Warsaw time zone, set in the
 * constructor before each test. Output therefore uses comma decimals, "zł" and local time. Setting
 * these defaults changes state for the whole JVM, including any later test in it.
 */
package pl.pridaria.app.common.utils

import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {
    init {
        Locale.setDefault(Locale.forLanguageTag("pl-PL"))
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Warsaw"))
    }

    @Test
    fun amountsHaveTwoDecimalsAndASignForGains() {
        assertEquals("7,50 zł", AmountFormatter.format(BigDecimal("2.50").multiply(BigDecimal.valueOf(3))))
        // 0.125 shows as 0,13, so the half rounds up.
        assertEquals("0,13 zł", AmountFormatter.format(BigDecimal("0.125")))
        assertEquals("+12,00 zł", AmountFormatter.formatWithSign(BigDecimal("12")))
        // formatWithSign adds "+" only for gains; a loss keeps its "-". Both are padded to two
        // decimals.
        assertEquals("-3,00 zł", AmountFormatter.formatWithSign(BigDecimal("-3.0")))
    }

    @Test
    fun datesAndDurations() {
        val start = 1_765_700_000L // 14.12.2025 09:13:20 in Warsaw
        assertEquals("14.12.2025 09:13", DateTime.formatDate(start))
        assertEquals("14.12", DateTime.formatShortDate(start))
        // 12 min 59 s shows as "12 min": leftover seconds are dropped, not rounded.
        assertEquals("12 min", DateTime.elapsedTimeFromMinutes(start, start + 12 * 60 + 59))
        // 65 min shows as "1 h 05 min", with the minutes padded to two digits.
        assertEquals("1 h 05 min", DateTime.elapsedTimeFromMinutes(start, start + 65 * 60))
        // 3909 s = 1 h 5 min 9 s, each part padded to two digits.
        assertEquals("01:05:09", DateTime.elapsedTimeFromSeconds(0, 3909))
    }
}
