package pl.pridaria.app.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates and durations as the screens show them. Times are epoch seconds, shown in the device's
 * time zone.
 */
object DateTime {

    /** e.g. "14.12.2026 09:30" */
    fun formatDate(seconds: Long): String = format("dd.MM.yyyy HH:mm", seconds)

    /** e.g. "14.12" */
    fun formatShortDate(seconds: Long): String = format("dd.MM", seconds)

    /** e.g. "December 2026", in the device's language */
    fun formatMonthYear(seconds: Long): String =
        format("LLLL yyyy", seconds).replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /** Whole minutes from [startSeconds] to [endSeconds], e.g. "1 h 05 min" or "12 min". */
    fun elapsedTimeFromMinutes(startSeconds: Long, endSeconds: Long): String {
        // Integer division drops leftover seconds, e.g. 3909 s gives 65 min, shown as "1 h 05
        // min".
        val minutes = (endSeconds - startSeconds) / 60
        return if (minutes >= 60) "${minutes / 60} h %02d min".format(minutes % 60) else "$minutes min"
    }

    /** Running time from [startSeconds] to [endSeconds], e.g. "01:05:09". */
    fun elapsedTimeFromSeconds(startSeconds: Long, endSeconds: Long): String {
        val seconds = endSeconds - startSeconds
        // For example, 3909 s gives "01:05:09". Hours above 99 just take more digits.
        return "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * A new SimpleDateFormat on each call, so no instance is shared between threads. Seconds
     * become milliseconds for Date.
     */
    private fun format(pattern: String, seconds: Long) =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))
}
