package app.utils

import android.content.Context
import android.text.format.DateFormat
import io.swit.R
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Date parsing and formatting. Server values are ISO-8601 strings in UTC (format code 2, timed) or
 * "yyyy-MM-dd" (format code 4, date only); display texts follow the device locale and its 12/24-hour
 * setting. "Day" comparisons use the local calendar day.
 */
object DateHelper {

    val instance: DateHelper get() = this
    val get: DateHelper get() = this

    private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

    /** Server forms that are read, the fullest first. */
    private val parsePatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm",
        "yyyy-MM-dd",
        "HH:mm"
    )

    private fun format(pattern: String, zone: TimeZone): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone; isLenient = false }

    /** Parses [value] in UTC when [isUtc] (a zone written in the value wins); throws ParseException. */
    fun stringToDate(value: String, isUtc: Boolean): Date {
        val zone = if (isUtc) UTC else TimeZone.getDefault()
        for (pattern in parsePatterns) {
            val position = ParsePosition(0)
            val date = format(pattern, zone).parse(value, position)
            if (date != null && position.index == value.length) return date
        }
        throw ParseException("Unparseable date: \"$value\"", 0)
    }

    /** An empty or unparseable value gives the current time. */
    fun parseDateOrNow(value: String, isUtc: Boolean): Date =
        try {
            stringToDate(value, isUtc)
        } catch (e: ParseException) {
            Date()
        }

    @JvmName("parseDateOrNowOf")
    fun String.parseDateOrNow(isUtc: Boolean): Date = parseDateOrNow(this, isUtc)

    fun parseDate(value: String, isUtc: Boolean = true): Date = parseDateOrNow(value, isUtc)

    /** A local "yyyy-MM-dd'T'HH:mm:ss" value (see [formatLocalDateTime]). */
    fun parseLocal(value: String): Date = parseDateOrNow(value, false)

    /** [code] 4 gives "yyyy-MM-dd", any other code the timed ISO-8601 form, both in UTC. */
    fun formatUtc(date: Date, code: Int): String =
        format(if (code == 4) "yyyy-MM-dd" else "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC).format(date)

    fun formatIsoUtc(date: Date): String = formatUtc(date, 2)

    fun dateToString(date: Date): String = formatIsoUtc(date)

    /** The local calendar day, "yyyy-MM-dd". */
    fun formatLocal(date: Date): String = format("yyyy-MM-dd", TimeZone.getDefault()).format(date)

    fun formatLocalDateTime(date: Date): String = format("yyyy-MM-dd'T'HH:mm:ss", TimeZone.getDefault()).format(date)

    /**
     * Display text of [date] in the device zone and locale, by format code (the codes the callers pass):
     *  1  time of day: time pickers' labels (DueTimeFragment, Start/EndTimeSetListener), chat row time
     *  2  date and time of an event: created/last-read/last-access/sent/expiry labels, "Last Updated ..."
     *  3  month, day and time (the shape of pattern_date_month_day_time): task/approval history and
     *     notification rows
     *  6  date with weekday: the chat's day header (ChatDateHeaderDecoration)
     *  9  date with short weekday: due-date filter chips, recurring "until" date, OKR period ends
     *  10 month and day: the days of a yearly repeat (Recurring)
     *  11 date and time: chat detail header, sign-in history rows
     *  13 month and year: the month header of the date pickers (SwitDatePicker/SwitRangeDatePicker)
     *  17 date and time: notification values longer than "yyyy-MM-dd" (NotificationMessage: "carry a time")
     *  4, 12, 16, any other: the date (4 calendar title/created date, 12 due dates, 16 approval request
     *     date), with the time when [showTime] (12 passes the task's isTime)
     */
    fun formatDate(context: Context, format: Int, date: Date, showTime: Boolean = false): String {
        val time = if (DateFormat.is24HourFormat(context)) "Hm" else "hma"
        val skeleton = when (format) {
            1 -> time
            2, 11, 17 -> "yMMMd$time"
            3 -> "MMMd$time"
            6 -> "yMMMMEEEEd"
            9 -> "yMMMEd"
            10 -> "MMMMd"
            13 -> "yMMMM"
            else -> if (showTime) "yMMMd$time" else "yMMMd"
        }
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale).format(date)
    }

    fun formatDate(date: Date, context: Context, format: Int, showTime: Boolean): String =
        formatDate(context, format, date, showTime)

    fun formatLocalized(date: Date, context: Context, format: Int, showTime: Boolean): String =
        formatDate(context, format, date, showTime)

    /** No date gives "". */
    fun formatDateShowingType(context: Context, format: Int, date: Date?): String =
        date?.let { formatDate(context, format, it) } ?: ""

    /** A "HH:mm" time of day as display time. */
    fun formatDateString(context: Context, value: String?): String =
        formatDate(context, 1, parseDateOrNow(value ?: "", false))

    /** "start – end" as the range label, one side alone when the other is missing. */
    fun formatDateRange(context: Context, startDate: Date?, endDate: Date?, isTime: Boolean): String {
        val start = startDate?.let { formatDate(context, 12, it, isTime) }
        val end = endDate?.let { formatDate(context, 12, it, isTime) }
        return when {
            start != null && end != null -> context.getString(R.string.format_dnd, start, end)
            else -> start ?: end ?: ""
        }
    }

    fun getUtcCalendar(): Calendar = Calendar.getInstance(UTC)

    fun toCalendar(date: Date?): Calendar = Calendar.getInstance().apply { if (date != null) time = date }

    fun toLocalCalendar(date: Date?): Calendar = toCalendar(date)

    fun toCurrentZoneCalendar(date: Date?): Calendar = toCalendar(date)

    /** Sets the time of day of [calendar] to 00:00:00.000. */
    fun clearTimeOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /** No date means today (as in [toCalendar]); TaskFilter's due date is a Date?. */
    fun startOfDay(date: Date?): Date = toCalendar(date).apply { clearTimeOfDay(this) }.time

    fun truncateToDay(date: Date): Date = startOfDay(date)

    fun normalizeDate(date: Date): Date = startOfDay(date)

    /** The day of [date] at the time of day of [timeOf], or at 23:59:59.999 without one. */
    fun endOfDay(date: Date?, timeOf: Date? = null): Date {
        val calendar = toCalendar(date)
        if (timeOf != null) {
            val source = toCalendar(timeOf)
            for (field in intArrayOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)) {
                calendar.set(field, source.get(field))
            }
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }
        return calendar.time
    }

    /** Whole local days from the day of [from] to the day of [to] (negative when [to] is earlier). */
    fun compareDays(from: Date, to: Date): Int =
        ((startOfDay(to).time - startOfDay(from).time).toDouble() / TimeUnit.DAYS.toMillis(1)).roundToLong().toInt()

    fun isSameDay(first: Date?, second: Date?): Boolean =
        first != null && second != null && compareDays(first, second) == 0

    /** True when the day of [other] comes after the day of [date]. */
    fun isAfterDay(date: Date, other: Date): Boolean = compareDays(date, other) > 0

    /** True when the day of [date] is the day of [other] or an earlier one. */
    fun isOnOrBefore(date: Date, other: Date): Boolean = compareDays(date, other) >= 0

    /** Days between the two days, counting weekdays only when [skipWeekend], is a multiple of [count]. */
    fun isMultipleOfDays(first: Date, second: Date, count: Int, skipWeekend: Boolean): Boolean {
        if (count <= 0) return false
        var days = abs(compareDays(first, second))
        if (skipWeekend) {
            val calendar = toCalendar(if (first.before(second)) first else second)
            var weekdays = 0
            repeat(days) {
                calendar.add(Calendar.DATE, 1)
                val day = calendar.get(Calendar.DAY_OF_WEEK)
                if (day != Calendar.SATURDAY && day != Calendar.SUNDAY) weekdays++
            }
            days = weekdays
        }
        return days % count == 0
    }

    /** Weeks between the weeks of the two days is a multiple of [count]. */
    fun isMultipleOfWeeks(first: Date, second: Date, count: Int): Boolean {
        if (count <= 0) return false
        val firstWeek = toCalendar(startOfDay(first)).apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.time
        val secondWeek = toCalendar(startOfDay(second)).apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.time
        return (abs(compareDays(firstWeek, secondWeek)) / 7) % count == 0
    }

    /** Months between the months of the two days is a multiple of [count]. */
    fun isMultipleOfMonths(first: Date, second: Date, count: Int): Boolean {
        if (count <= 0) return false
        val a = toCalendar(first)
        val b = toCalendar(second)
        val months = (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH)
        return abs(months) % count == 0
    }

    /** [date] moved on by [hours] hours (a pause of notifications). */
    fun Date.plusDuration(hours: Int): Date = Date(time + TimeUnit.HOURS.toMillis(hours.toLong()))

    fun add(date: Date, hours: Int): Date = date.plusDuration(hours)
}
