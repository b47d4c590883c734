/*
 * Shows a horizontally scrolling month calendar that marks the days on which a Recurring schedule
 * falls. The outer RecyclerView pages through a near-endless list of months centred on the current
 * month and snaps one page at a time. Each MonthViewHolder builds a 42-day grid of Calendar copies
 * and a parallel list of flags from isRecurringDay, then hands both to a nested DayAdapter.
 * DayViewHolder styles each cell against the recurring start date, today and past days, and
 * attaches a DatePickerClickListener. setRecurring replaces the shared recurring field and asks
 * the month adapter to rebind.
 */
package io.swit.base.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.DatePickerMonthBinding
import app.databinding.ListItemBinding
import app.compat.setTextColorRes
import io.swit.base.R
import app.binding.DatePickerClickListener
import app.utils.DateHelper
import app.utils.onClick

import io.swit.base.database.model.Recurring

import java.util.Calendar

/**
 * Only a constructor with a non-null AttributeSet is declared, so the view is created from a
 * layout or with an explicit AttributeSet.
 */
class SwitDatePicker(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Callback that takes the Calendar of a day; the instance is kept in calendarClickListener,
     * which is internal so other code in the module can read it.
     */
    interface OnCalendarClickListener {
        fun onCalendarClick(calendar: Calendar)
    }
    
    inner class MonthAdapter : Adapter<ViewHolder>() {
        /**
         * One scratch Calendar is shared by every month bind; bindMonth resets it to the current
         * time before use, so nothing carries over between months.
         */
        private val calendar: Calendar = Calendar.getInstance()
        // Position of the current month in the practically endless month list
        private val centerPosition = Int.MAX_VALUE / 2
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return MonthViewHolder(
                DatePickerMonthBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder as MonthViewHolder).bindMonth(position)
        }

        override fun getItemCount(): Int {
            // The huge count makes the list practically endless in both directions; position p
            // shows the month offset p - centerPosition, so centerPosition + 1 is next month.
            return Int.MAX_VALUE
        }

        inner class MonthViewHolder(private val binding: DatePickerMonthBinding)
            : ViewHolder(binding.root) {
            fun bindMonth(position: Int) {
                // These run the outer RecyclerView's scrollToPosition, jumping one month back or
                // forward without animation.
                binding.leftIb.onClick {
                    scrollToPosition(position - 1)
                }
                binding.rightIb.onClick {
                    scrollToPosition(position + 1)
                }
                // Setting day 1 before adding months anchors the grid at the month's first day;
                // adding a month to 31 January would otherwise land on the end of February.
                calendar.time = Calendar.getInstance().time
                calendar.set(Calendar.DATE, 1)
                calendar.add(Calendar.MONTH, position - centerPosition)
                binding.view.text = DateHelper.formatDate(context, 13, calendar.time)
                // Captured before the grid walk moves calendar into neighbouring months;
                // DayAdapter uses it to hide days outside this month.
                val month = calendar[Calendar.MONTH]
                val days = mutableListOf<Calendar>()
                val selected = mutableListOf<Boolean>()
                // With end type "O" the end is the due date of the last counted occurrence from
                // getDueDate; any other type uses endDateValue. It is computed once per month, not
                // per day.
                val endCalendar: Calendar = if (recurring.endType == "O") DateHelper.toCalendar(recurring
                    .getDueDate(recurring.endOccurrenceValue)) else DateHelper.toCalendar(recurring.endDateValue)
                // Six weeks of seven days, starting at the week of the first day of the month
                for (i in 0..5) {
                    for (j in 0..6) {
                        // With DAY_OF_WEEK counting Sunday as 1, j = 0 steps back to the week's
                        // Sunday and each later j advances one day. Example: a month starting on
                        // Wednesday (4) moves by 1 - 4 + 0 = -3 to the Sunday before; after the
                        // week-of-month step, Saturday (7) moves by -6 to the next Sunday.
                        calendar.add(Calendar.DATE, 1 - calendar[Calendar.DAY_OF_WEEK] + j)
                        // A copy is needed because calendar keeps moving; storing calendar itself
                        // would leave all 42 entries pointing at the same final date.
                        val dayCalendar = calendar.clone() as Calendar
                        days.add(dayCalendar)
                        selected.add(isRecurringDay(dayCalendar, endCalendar))
                    }
                    calendar.add(Calendar.WEEK_OF_MONTH, 1)
                }
                // Every bind installs a fresh seven-column grid and adapter, so recycled month
                // pages never show stale days.
                binding.group.layoutManager = GridLayoutManager(binding.root.context, 7)
                binding.group.adapter = DayAdapter(month, days, selected)
            }
        }
    }
    
    /**
     * days and selected are parallel lists of equal length; index i of selected tells whether
     * days[i] is a recurring day.
     */
    inner class DayAdapter(
        val month: Int,
        private val days: List<Calendar>,
        private val selected: List<Boolean>
    ) : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return DayViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder as DayViewHolder).bindDay(days[position], selected[position])
        }

        override fun getItemCount(): Int {
            return days.size
        }

        inner class DayViewHolder(private val binding: ListItemBinding) : ViewHolder(binding.root) {
            fun bindDay(calendar: Calendar, isRecurringDay: Boolean) {
                val recurringCalendar = DateHelper.toCalendar(recurring.recurringDate)
                val date = DateHelper.truncateToDay(calendar.time)
                val today = DateHelper.truncateToDay(Calendar.getInstance().time)
                var isPast = false
                // Both sides are truncated to the day, so today itself is not past.
                if (today.time > date.time) {
                    isPast = true
                }
                binding.root.setOnClickListener(DatePickerClickListener(isPast, this@SwitDatePicker,
                    date, calendar))
                // Leading and trailing days from neighbouring months stay in the grid but are
                // hidden.
                binding.root.visibility = if (month == calendar[Calendar.MONTH]) VISIBLE else GONE
                binding.titleText.text = calendar[Calendar.DATE].toString()
                // Checks run in order: the recurring start date wins over today, then past days,
                // then the default. If the schedule starts today, the cell gets the start-date
                // style, not bold.
                if (DateHelper.isSameDay(recurringCalendar.time, calendar.time)) {
                    binding.titleText.typeface = Typeface.DEFAULT
                    binding.titleText.setTextColorRes(R.color.styleColorOnSecondary)
                } else if (DateHelper.isSameDay(todayCalendar.time, calendar.time)) {
                    binding.titleText.typeface = Typeface.DEFAULT_BOLD
                    binding.titleText.setTextColorRes(R.color.styleColorPrimary)
                } else if (isPast) {
                    binding.titleText.typeface = Typeface.DEFAULT
                    binding.titleText.setTextColorRes(R.color.styleColorOnSurface_42)
                } else {
                    binding.titleText.typeface = Typeface.DEFAULT
                    binding.titleText.setTextColorRes(R.color.styleColorOnSurface)
                }
                // secondImage marks the start date and firstImage marks days flagged by
                // isRecurringDay.
                binding.secondImage.visibility = if (DateHelper.isSameDay(recurringCalendar.time, calendar.time)) VISIBLE else GONE
                binding.firstImage.visibility = if (isRecurringDay) VISIBLE else GONE
                // Both marks use the darker tint for past days and the primary colour otherwise.
                val stateList = ColorStateList.valueOf(ContextCompat.getColor(context, if (isPast) R.color.styleColorPrimaryDark else R.color.styleColorPrimary))
                binding.firstImage.imageTintList = stateList
                binding.secondImage.imageTintList = stateList
            }
        }
    }

    /**
     * Read on every month and day bind; replacing it through setRecurring triggers a rebind.
     */
    internal var recurring = Recurring()
    internal var calendarClickListener: OnCalendarClickListener? = null
    /**
     * Declared before the init block, so the adapter exists when init attaches it.
     */
    internal val monthAdapter = MonthAdapter()
    private var todayCalendar = Calendar.getInstance()
    
    init {
        // Drops the time of day so todayCalendar matches other dates by day.
        DateHelper.clearTimeOfDay(todayCalendar)
        layoutManager = LinearLayoutManager(context, HORIZONTAL,
            false)
        adapter = monthAdapter
        // Starts at the centre position, which MonthAdapter shows as the current month.
        scrollToPosition(Int.MAX_VALUE / 2)
        // Makes flings settle on a single month page.
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /**
     * A day counts only if it lies between the recurring start and endDate, both ends included;
     * then the rule of recurringType decides.
     */
    private fun isRecurringDay(calendar: Calendar, endDate: Calendar): Boolean {
        val recurringDate = DateHelper.toCalendar(recurring.recurringDate)
        // The start keeps the hour and minute of recurringDate, so the range check compares full
        // times, not just days.
        recurringDate[Calendar.HOUR_OF_DAY] = recurring.recurringDate.hours
        recurringDate[Calendar.MINUTE] = recurring.recurringDate.minutes
        if (DateHelper.isOnOrBefore(recurringDate.time, calendar.time) && DateHelper.isOnOrBefore(calendar.time, endDate.time)) {
            val isRecurringCalendar = when (recurring.recurringType) {
                "D" -> {
                    // Daily: every day in range, except Saturday and Sunday when isWeekend is "Y".
                    !(recurring.isWeekend == "Y" && (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY || calendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY))
                }
                "W" -> {
                    // Weekly: days on the same weekday as the start.
                    recurringDate[Calendar.DAY_OF_WEEK] == calendar[Calendar.DAY_OF_WEEK]
                }
                "M" -> {
                    // Monthly: days with the same day of month; a start on the 31st marks nothing
                    // in 30-day months.
                    recurringDate[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]
                }
                "Y" -> {
                    // True when the month and day match and the day is on or before the end.
                    recurringDate[Calendar.MONTH] == calendar[Calendar.MONTH] && recurringDate[Calendar.DATE] == calendar[Calendar.DATE] &&
                            DateHelper.isOnOrBefore(calendar.time, endDate.time)
                }
                "C" -> {
                    // Custom types repeat every customRecurringValue days, weeks or months.
                    when (recurring.customRecurringType) {
                        "D" -> {
                            // With isWeekend "Y" weekend days are skipped from the count and
                            // hidden from the marks, as in Recurring.getDueDate.
                            DateHelper.isMultipleOfDays(recurringDate.time, calendar.time,
                                recurring.customRecurringValue,
                                recurring.isWeekend == "Y") && !(recurring.isWeekend == "Y" && (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY || calendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY))
                        }
                        "W" -> {
                            // Every N weeks from the start, and only on weekdays whose flag in
                            // customRecurringDays is set; the else branch covers Saturday.
                            DateHelper.isMultipleOfWeeks(calendar.time, recurringDate.time,
                                recurring.customRecurringValue) &&
                                    when (DateHelper.toCalendar(calendar.time)[Calendar.DAY_OF_WEEK]) {
                                        Calendar.SUNDAY -> recurring.customRecurringDays.sun
                                        Calendar.MONDAY -> recurring.customRecurringDays.mon
                                        Calendar.TUESDAY -> recurring.customRecurringDays.tue
                                        Calendar.WEDNESDAY -> recurring.customRecurringDays.wed
                                        Calendar.THURSDAY -> recurring.customRecurringDays.thur
                                        Calendar.FRIDAY -> recurring.customRecurringDays.fri
                                        else -> recurring.customRecurringDays.sat
                                    }
                        }
                        "M" -> {
                            // Every N months from the start, on the same day of month as the
                            // start.
                            DateHelper.isMultipleOfMonths(recurringDate.time, calendar.time,
                                recurring.customRecurringValue) &&
                                    recurringDate[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]
                        }
                        else -> true
                    }
                }
                else -> false
            }
            // An unknown custom type marks every day in range, while an unknown recurringType
            // marks none.
            return isRecurringCalendar
        }
        // Days before the start or after the end are never marked.
        return false
    }
    
    fun scrollToToday() {
        // Today is the same centre position that MonthAdapter treats as the current month.
        val todayViewPagerDifferance = Int.MAX_VALUE / 2
        // Jumps to the current month without animation.
        scrollToPosition(todayViewPagerDifferance)
    }

    fun setRecurring(recurring: Recurring) {
        this.recurring = recurring
        // Rebinds months so grids and flags are rebuilt from the new schedule.
        monthAdapter.notifyDataSetChanged()
    }

    fun setOnCalendarClickListener(listener: OnCalendarClickListener) {
        // Replaces any previously set listener.
        calendarClickListener = listener
    }
}
