/*
 * Holds a repeat rule that Gson reads from and writes to JSON and that can be passed as a
 * Parcelable, and turns it into due dates, occurrence counts, display text and request parameters.
 * Both dates are stored as local date-time strings in the underscore fields and read through
 * recurringDate and endDateValue, which supply a computed fallback when the string is null or
 * empty. getDueDate walks forward one day at a time until enough matching days are seen, and
 * getOccurence counts matching days up to the end date; both use the same matching rules for each
 * type. getText builds a localized sentence from string resources, and toRecurringParams builds
 * the request form with UTC dates.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.utils.DateHelper
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import io.swit.base.R
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

// endType values:
// D = End by date
// O = End after

@Parcelize
data class Recurring(
    @SerializedName("recurring_date") var _recurringDate: String? = "",
    @SerializedName("recurring_type") var recurringType: String = "N", // Yearly:Y, Monthly:M, Weekly:W, Daily:D, Custom:C
    @SerializedName("is_weekend") var isWeekend: String = "N", // use in Daily only, YN
    @SerializedName("end_type") var endType: String = "D", // D:end after date, O: end after occurrence
    @SerializedName("end_date_value") var _endDateValue: String? = "",
    @SerializedName("end_occurrence_value") var endOccurrenceValue: Int = 1,
    @SerializedName("log_status_id") var logStatusID: String = "",
    @SerializedName("custom_recurring_type") var customRecurringType: String = "W", // D:every day, W:every week, M:every month
    @SerializedName("custom_recurring_value") var customRecurringValue: Int = 1,
    @JsonAdapter(BaseRepo.RecurringDaysDeserializer::class)
    @SerializedName("custom_recurring_days") var customRecurringDays: CustomRecurringDays = CustomRecurringDays()
) : Parcelable {


    /**
     * When the stored string is null or empty, each read computes a fresh end-of-day for the
     * current moment, so the value moves as time passes. Once a date is set, the stored string is
     * used instead.
     */
    var recurringDate: Date
        get() {
            return if (_recurringDate.isNullOrEmpty()) {
                DateHelper.endOfDay(Calendar.getInstance().time, null)
            } else {
                DateHelper.parseLocal(_recurringDate!!)
            }
        }
        set(value) {
            _recurringDate = DateHelper.formatLocalDateTime(value)
        }
    /**
     * The fallback is recomputed on every read as now plus one calendar month, keeping the current
     * time of day. Assigning a date stores it, and that replaces the fallback.
     */
    var endDateValue: Date
        get() {
            return if (_endDateValue.isNullOrEmpty()) {
                Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.time
            } else {
                DateHelper.parseLocal(_endDateValue!!)
            }
        }
        set(value) {
            _endDateValue = DateHelper.formatLocalDateTime(value)
        }

    /**
     * Gives the weekday name of the start date, which getText uses as the argument for the weekly
     * text. A date on a Wednesday yields the mob_wednes_day string.
     */
    private fun getWeeklyText(context: Context): String {
        return when (DateHelper.toCalendar(recurringDate).get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> context.getString(R.string.mob_mon_day)
            Calendar.TUESDAY -> context.getString(R.string.mob_tues_day)
            Calendar.WEDNESDAY -> context.getString(R.string.mob_wednes_day)
            Calendar.THURSDAY -> context.getString(R.string.mob_thurs_day)
            Calendar.FRIDAY -> context.getString(R.string.mob_fri_day)
            Calendar.SATURDAY -> context.getString(R.string.mob_satur_day)
            Calendar.SUNDAY -> context.getString(R.string.mob_sun_day)
            else -> ""
        }
    }

    /**
     * Maps the date's weekday to the matching flag. Saturday is reached through else, so any
     * weekday value not named above reads the sat flag.
     */
    private fun isDateOfWeek(date: Date, daysCustom: CustomRecurringDays): Boolean {
        return when (DateHelper.toCalendar(date).get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> daysCustom.mon
            Calendar.TUESDAY -> daysCustom.tue
            Calendar.WEDNESDAY -> daysCustom.wed
            Calendar.THURSDAY -> daysCustom.thur
            Calendar.FRIDAY -> daysCustom.fri
            Calendar.SUNDAY -> daysCustom.sun
            else -> daysCustom.sat
        }
    }

    /**
     * Unlike the generated copy(), this overwrites this instance in place. Dates pass through the
     * properties, so an empty source date is stored as the fallback resolved at that moment.
     * customRecurringDays is assigned by reference, so both objects then share one instance.
     */
    fun copy(data: Recurring) {
        recurringDate = data.recurringDate
        recurringType = data.recurringType
        isWeekend = data.isWeekend
        endType = data.endType
        endDateValue = data.endDateValue
        endOccurrenceValue = data.endOccurrenceValue
        logStatusID = data.logStatusID
        customRecurringType = data.customRecurringType
        customRecurringValue = data.customRecurringValue
        customRecurringDays = data.customRecurringDays
    }

    /**
     * Adds ", name" for each set flag in Sunday-first order, then drops the leading separator when
     * isRemove is true. If sun and wed are set, the result is the Sunday and Wednesday names
     * joined by ", ". If isRemove is false, the leading ", " is kept. If no flag is set, the
     * result is "".
     */
    fun getCustomWeekText(context: Context, isRemove: Boolean = true): String {
        var result = ""
        if (customRecurringDays.sun) { result += ", ${context.getString(R.string.mob_sun_day)}" }
        if (customRecurringDays.mon) { result += ", ${context.getString(R.string.mob_mon_day)}" }
        if (customRecurringDays.tue) { result += ", ${context.getString(R.string.mob_tues_day)}" }
        if (customRecurringDays.wed) { result += ", ${context.getString(R.string.mob_wednes_day)}" }
        if (customRecurringDays.thur) { result += ", ${context.getString(R.string.mob_thurs_day)}" }
        if (customRecurringDays.fri) { result += ", ${context.getString(R.string.mob_fri_day)}" }
        if (customRecurringDays.sat) { result += ", ${context.getString(R.string.mob_satur_day)}" }
        if (result.startsWith(", ") && isRemove){ result = result.substring(2) }
        return result
    }

    /**
     * Returns 23:59 on the day of the occurence-th matching day, counting from the start date. For
     * type "W" with occurence 3 and an untouched start day, the result is the start weekday two
     * weeks later. If occurence is 0 or less, the loop never runs, and the step back gives the day
     * before the start at 23:59.
     */
    fun getDueDate(occurence: Int): Date {
        if (recurringType == "N") return recurringDate
        // calItem stays at the start date and is the reference each rule compares against.
        // calCheck is the cursor that moves one day per pass.
        val calItem = Calendar.getInstance()
        calItem.time = recurringDate

        val calCheck = Calendar.getInstance()
        calCheck.time = recurringDate
        val curCal = Calendar.getInstance()

        // If today is recurringDate and the current time is already past its hour and minute,
        // counting starts tomorrow. Only the days are compared here.
        if ((curCal.time.hours > recurringDate.hours ||
                    (curCal.time.hours == recurringDate.hours && curCal.time.minutes > recurringDate.minutes)) &&
            (DateHelper.truncateToDay(curCal.time) == DateHelper.truncateToDay(recurringDate)))
        {
            calCheck.add(Calendar.DATE, 1)
        }
        // A custom weekly rule with no day flag set can never match, so it is caught here before
        // the loop, which ends only on matches.
        val anyDay = customRecurringDays.run { sun || mon || tue || wed || thur || fri || sat }
        // Unknown types also return the stored start date unchanged.
        if (recurringType !in listOf("Y", "M", "W", "D", "C") ||
            (recurringType == "C" && customRecurringType == "W" && !anyDay)) return recurringDate
        var valid  = 0
        // The loop only ends when enough days match. Types that could never match a day are
        // returned above as the stored date.
        while (valid < occurence) {
            // Each case decides whether the cursor day counts as an occurrence of the rule.
            val isMatchingDay = when (recurringType) {
                "Y" -> { calItem.get(Calendar.MONTH) == calCheck.get(Calendar.MONTH) && calItem.get(Calendar.DATE) == calCheck.get(Calendar.DATE) }
                "M" -> {
                    // Only the day of the month is compared. A start on the 31st therefore matches
                    // only in months that have 31 days, and shorter months are skipped.
                    calItem.get(Calendar.DATE) == calCheck.get(Calendar.DATE)
                }
                "W" -> { calItem.get(Calendar.DAY_OF_WEEK) == calCheck.get(Calendar.DAY_OF_WEEK) }
                "D" -> {
                    // Here isWeekend "Y" means skip Saturday and Sunday, as in getOccurence.
                    !(isWeekend == "Y" && (calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                            || calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY))
                }

                "C" -> {
                    // A customRecurringType other than W, M or D falls to else, so every day
                    // matches.
                    when (customRecurringType) {
                        "W" -> {
                            (DateHelper.isMultipleOfWeeks(calItem.time, calCheck.time, customRecurringValue) &&
                                    isDateOfWeek(calCheck.time, customRecurringDays))
                        }
                        "M" -> {
                            (DateHelper.isMultipleOfMonths(calItem.time, calCheck.time, customRecurringValue) &&
                                    calItem.get(Calendar.DATE) == calCheck.get(Calendar.DATE))
                        }
                        "D" -> {
                            (DateHelper.isMultipleOfDays(calItem.time, calCheck.time, customRecurringValue, isWeekend == "Y")
                                    && (!(isWeekend == "Y" && (calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                                    || calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY))))
                        }
                        else -> true
                    }
                }
                else -> false
            }
            if (isMatchingDay) {
                valid++
            }
            // The cursor advances after every check, including the one that reaches the target
            // count.
            calCheck.add(Calendar.DATE, 1)
        }
        // The loop always finishes one day past the last match, so this steps back to that day.
        // Only hour and minute are reset, so seconds and milliseconds keep the start date's
        // values.
        calCheck.add(Calendar.DATE, -1)
        calCheck.set(Calendar.HOUR_OF_DAY, 23)
        calCheck.set(Calendar.MINUTE, 59)
        return calCheck.time
    }

    /**
     * The parameter shadows the recurringDate property, so counting starts from the argument and
     * not from the stored start. Unlike getDueDate, there is no move to the next day when today's
     * time has passed, and no check for a custom week with no days set. The loop ends by date in
     * every case.
     */
    fun getOccurence(recurringDate:Date): Int {
        var occurence = 0
        val calItem = Calendar.getInstance()
        calItem.time = recurringDate

        val calCheck = Calendar.getInstance()
        calCheck.time = recurringDate
        // Because this reads through endDateValue, an empty end string makes the count run to
        // about one month from now.
        val calCheckEndDate = Calendar.getInstance()
        calCheckEndDate.time = endDateValue

        // The cursor advances one day per pass until DateHelper.isAfterDay, called with the end
        // date first and the cursor second, returns true.
        while (!DateHelper.isAfterDay(calCheckEndDate.time, calCheck.time)) {
            // These rules are the same as in getDueDate, so a change to one usually needs the same
            // change in the other.
            val isMatchingDay = when (recurringType) {
                "Y" -> { calItem.get(Calendar.MONTH) == calCheck.get(Calendar.MONTH) && calItem.get(Calendar.DATE) == calCheck.get(Calendar.DATE) }
                "M" -> {
                    calItem.get(Calendar.DATE) == calCheck.get(Calendar.DATE)
                }
                "W" -> { calItem.get(Calendar.DAY_OF_WEEK) == calCheck.get(Calendar.DAY_OF_WEEK) }
                "D" -> {
                    // As in getDueDate, isWeekend "Y" removes Saturday and Sunday.
                    !(isWeekend == "Y" && (calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                            || calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY))
                }
                "C" -> {
                    when (customRecurringType) {
                        "W" -> {
                            (DateHelper.isMultipleOfWeeks(calItem.time, calCheck.time, customRecurringValue) &&
                                    isDateOfWeek(calCheck.time, customRecurringDays))
                        }
                        "M" -> {
                            (DateHelper.isMultipleOfMonths(calItem.time, calCheck.time, customRecurringValue) &&
                                    calItem.get(Calendar.DATE) == calCheck.get(Calendar.DATE))
                        }
                        "D" -> {
                            (DateHelper.isMultipleOfDays(calItem.time, calCheck.time, customRecurringValue, isWeekend == "Y") &&
                                    !(isWeekend == "Y" && (calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                                    || calCheck.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)))
                        }
                        else -> true
                    }
                }
                else -> false
            }
            if (isMatchingDay) {
                occurence++
            }
            calCheck.add(Calendar.DATE, 1)
        }
        return occurence
    }

    /**
     * Chooses a string resource id for the type and collects its format arguments in order. For
     * example, custom weekly with value 2 and mon and thur set gives [2, "Mon, Thu" names].
     */
    @SuppressLint("StringFormatMatches")
    fun getText(context: Context): String {
        // id stays -1 for "N", for unknown types and for custom types other than D, W or M, and
        // each of these returns "".
        var id = -1
        val arrayList = ArrayList<Any?>()
        when(recurringType) {
            "N" -> {}
            "Y" -> {
                id = R.string.recurring_yearly
                arrayList.add(DateHelper.toCalendar(recurringDate).time.let { DateHelper.formatDate(context, 10, it) })
            }
            "M" -> {
                id = R.string.recurring_monthly
                // The argument is the day of the month as an Int, such as 15, not a formatted
                // string.
                arrayList.add(DateHelper.toCalendar(recurringDate).get(Calendar.DATE))
            }
            "W" -> {
                id = R.string.recurring_weekly
                arrayList.add(getWeeklyText(context))
            }
            "D" -> {
                id = R.string.recurring_daily
            }
            "C" -> {
                when (customRecurringType) {
                    "D" -> {
                        // A value of 1 uses the singular text with no count argument. Other values
                        // pass the count as the first argument.
                        if (customRecurringValue == 1){
                            id = R.string.recurring_every_day
                        }else {
                            id = R.string.recurring_every_days
                            arrayList.add(customRecurringValue)
                        }
                    }
                    "W" -> {
                        if (customRecurringValue == 1){
                            id = R.string.recurring_every_week
                            // For weekly texts, the day list from getCustomWeekText is always the
                            // last argument.
                            arrayList.add(getCustomWeekText(context))
                        }else {
                            id = R.string.recurring_every_weeks
                            arrayList.add(customRecurringValue)
                            arrayList.add(getCustomWeekText(context))
                        }
                    }
                    "M" -> {
                        if (customRecurringValue == 1){
                            id = R.string.recurring_every_month
                        }else {
                            id = R.string.recurring_every_months
                            arrayList.add(customRecurringValue)
                        }
                    }
                }
            }
        }
        if (id == -1) return ""
        // An endType other than D or O leaves this empty, so the result ends with a trailing
        // space.
        var endString = ""
        if (endType == "D"){
            endString = context.getString(R.string.recurring_occur_until, DateHelper.toCalendar(endDateValue).time.let { DateHelper.formatDate(context, 9, it) })
        }else if (endType == "O"){
            if (endOccurrenceValue == 1){
                endString = context.getString(R.string.recurring_occur_times)
            }else{
                endString = context.getString(R.string.recurring_occur_occurence_times, endOccurrenceValue)
            }
        }
        // The collected arguments are spread into the vararg format parameters of getString, and
        // the end text follows after a single space.
        return "${context.getString(id, *arrayList.toTypedArray())} $endString"
    }

    /**
     * Covers the same ten constructor properties that the generated equals compares, so equal
     * objects get equal hashes. It uses the raw date strings, so the fallback dates are not
     * involved.
     */
    override fun hashCode(): Int {
        var result = _recurringDate?.hashCode() ?: 0
        result = 31 * result + recurringType.hashCode()
        result = 31 * result + isWeekend.hashCode()
        result = 31 * result + endType.hashCode()
        result = 31 * result + (_endDateValue?.hashCode() ?: 0)
        result = 31 * result + endOccurrenceValue
        result = 31 * result + logStatusID.hashCode()
        result = 31 * result + customRecurringType.hashCode()
        result = 31 * result + customRecurringValue
        result = 31 * result + customRecurringDays.hashCode()
        return result
    }

    /**
     * Dates are read through the properties, so empty strings are sent as their fallback dates,
     * formatted as UTC by DateHelper.formatUtc.
     */
    fun toRecurringParams(): RecurringParams {
        return RecurringParams(
            recurringDate = DateHelper.formatUtc(recurringDate, 2),
            recurringType = recurringType,
            isWeekend = isWeekend,
            endType = endType,
            endDateValue = DateHelper.formatUtc(endDateValue, 2),
            endOccurrenceValue = endOccurrenceValue,
            logStatusID = logStatusID
        ).apply {
            // The custom fields are copied only for type "C". For other types they keep whatever
            // RecurringParams sets by default.
            if (recurringType == "C") {
                this.customRecurringType = this@Recurring.customRecurringType
                this.customRecurringValue = this@Recurring.customRecurringValue
                this.customRecurringDays = this@Recurring.customRecurringDays
            }
        }
    }


}
