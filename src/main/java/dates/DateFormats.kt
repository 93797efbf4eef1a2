/*
 * Picks one of the two patterns by comparing the timestamp's calendar day with the current time,
 * both in the default time zone.
 */
package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The chat list's date lines: the time alone for today, else the date and time. */
object DateFormats {
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    val dateTimeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        // Year and day of year must both match: 23:59 and 00:01 of the next day give false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun format(timestamp: Long): String =
        (if (isSameDay(timestamp, System.currentTimeMillis())) timeFormat else dateTimeFormat).format(Date(timestamp))
}
