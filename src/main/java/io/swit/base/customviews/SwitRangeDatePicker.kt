/*
 * Shows a vertical, effectively endless list of months in which the user picks a start day and an
 * end day. Each month row rebuilds a seven-column grid of days by walking a shared scratch
 * Calendar, offset from today by the row's distance from CENTER_POSITION. Each day cell derives
 * its text style and band background from startCalendar and endCalendar. setCalendar seeds the
 * range in order, setFocusMode decides which end a tap replaces, and setCalendarType limits which
 * days accept taps. A day tap writes back into the range, reports it through
 * OnRangeCalendarClickListener and rebinds all months; a month-title tap reports only that month.
 */
package io.swit.base.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTaskDetailBinding
import app.databinding.RecyclerTitleBinding
import app.compat.setBackgroundColorRes
import app.compat.setTextColorRes
import io.swit.base.R
import io.swit.base.database.model.DueTime
import java.util.Calendar
import java.util.Date
import types.ItemTypeKind
import app.utils.DateHelper
import app.utils.onClick

class SwitRangeDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {
    /**
     * Receives month-title taps and every range change made by tapping a day. While it is null,
     * taps still update the range without reporting it.
     */
    private var listener: OnRangeCalendarClickListener? = null
    private val monthAdapter = MonthAdapter()
    /**
     * Captured once when the view is built, so the today highlight and every comparison against
     * today keep using that moment even if the view outlives the day.
     */
    private val todayCalendar = Calendar.getInstance()
    /**
     * Shared scratch calendar. bindMonth resets it to now and then walks it through a month, and
     * scrollToDate overwrites it, so no other code can rely on its value between calls.
     */
    var calendar = Calendar.getInstance()
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    /**
     * When true, a tapped day replaces startCalendar; otherwise it replaces endCalendar.
     */
    private var focusMode: Boolean = false
    /**
     * Holds either the empty string or "approvalFilterStartDate". The second value turns on the
     * future-day text color and the tap restriction in DayViewHolder.
     */
    private var calendarType: String = ""

    companion object {
        /**
         * Adapter position of today's month. Position p shows the month p minus CENTER_POSITION
         * months away, so CENTER_POSITION + 2 is two months ahead, with 1,073,741,823 positions of
         * room on either side.
         */
        private const val CENTER_POSITION = Int.MAX_VALUE / 2
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = monthAdapter
        // Opens on today's month, since position 0 would be about 89 million years back.
        scrollToPosition(CENTER_POSITION)
    }

    /**
     * Both branches turn a month difference into a position. For an end date three months after
     * today's month the result is CENTER_POSITION + 3, and each year of difference adds or
     * subtracts 12. Nothing scrolls when neither end is set.
     */
    fun scrollToSelectedMonth() {
        val today = Calendar.getInstance()
        if (endCalendar != null) {
            // The target is the end date's month measured against today.
            scrollToPosition((endCalendar!![Calendar.YEAR] - today[Calendar.YEAR]) * 12 + endCalendar!![Calendar.MONTH] - today[Calendar.MONTH] + CENTER_POSITION)
        } else if (startCalendar != null && endCalendar == null) {
            // The same offset written as a distance back from today, so a start date two months
            // before today's month gives CENTER_POSITION - 2.
            scrollToPosition(
                CENTER_POSITION - ((today[Calendar.YEAR] - startCalendar!![Calendar.YEAR]) * 12
                        + today[Calendar.MONTH] - startCalendar!![Calendar.MONTH])
            )
        }
    }

    /**
     * Leaves the shared calendar holding date until the next bindMonth overwrites it. Uses the
     * same month arithmetic as scrollToSelectedMonth, so the day of the month does not affect the
     * position.
     */
    fun scrollToDate(date: Date) {
        calendar.time = date
        scrollToPosition(
            CENTER_POSITION - ((Calendar.getInstance()[Calendar.YEAR] - calendar[Calendar.YEAR]) * 12
                    + Calendar.getInstance()[Calendar.MONTH] - calendar[Calendar.MONTH])
        )
    }

    /**
     * Keeps startCalendar no later than endCalendar by swapping the two when the DueTime's start
     * is after its end. A null on either side leaves that end null, and the rebind shows the new
     * range.
     */
    fun setCalendar(dueTime: DueTime) {
        if (dueTime.startDate != null && dueTime.endDate != null && dueTime.startDate!!.time > dueTime.endDate!!.time) {
            startCalendar = dueTime.endDate?.let { DateHelper.instance.toCalendar(it) }
            endCalendar = dueTime.startDate?.let { DateHelper.instance.toCalendar(it) }
            monthAdapter.notifyDataSetChanged()
        } else {
            startCalendar = dueTime.startDate?.let { DateHelper.instance.toCalendar(it) }
            endCalendar = dueTime.endDate?.let { DateHelper.instance.toCalendar(it) }
            monthAdapter.notifyDataSetChanged()
        }
    }

    fun setCalendarType(type: String) {
        // Only this one type value is stored. Any other value clears calendarType.
        if (type == "approvalFilterStartDate") {
            calendarType = type
        } else {
            calendarType = ""
        }
    }

    fun setFocusMode(focus: Boolean) {
        focusMode = focus
    }

    fun setOnRangeCalendarClickListener(listener: OnRangeCalendarClickListener) {
        this.listener = listener
    }

    /**
     * One item per month, and every item owns its own nested day grid.
     */
    inner class MonthAdapter : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

        private val centerPosition = CENTER_POSITION

        override fun getItemCount(): Int {
            // Effectively unbounded. Which month a position means comes only from its distance to
            // centerPosition.
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MonthViewHolder {
            return MonthViewHolder(RecyclerTitleBinding.inflate(LayoutInflater.from(parent.context), parent))
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            holder.bindMonth(position)
        }

        inner class MonthViewHolder(private val binding: RecyclerTitleBinding) :
            ViewHolder(binding.root) {
            /**
             * Rebuilds the whole month on each bind, starting from the current moment. The day is
             * set to 1 before the month offset is added, so the week walk below starts from the
             * month's first day.
             */
            @SuppressLint("SetTextI18n")
            fun bindMonth(position: Int) {
                calendar.time = Calendar.getInstance().time
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar.add(Calendar.MONTH, position - centerPosition)
                // 마지막 빈 줄 보정 시 사용함
                val currentMonth = calendar[Calendar.MONTH]
                binding.titleView.text = DateHelper.instance.formatDate(context, 13, calendar.time)
                // Snapshot of the 1st of the month, taken before the loop moves calendar on, so a
                // title tap reports this month rather than wherever the walk ended.
                val tempTime = calendar.time
                binding.titleView.onClick {
                    listener?.onSingleDateSelected(tempTime)
                }

                val days = mutableListOf<Triple<Int, Int, Int>>()

                // Walks six Sunday-to-Saturday weeks, starting with the week that holds the 1st,
                // and collects (year, zero-based month, day) triples. Leading and trailing days of
                // neighbouring months are included here and hidden later by DayAdapter.
                for (i in 0 until 6) {
                    for (j in 0 until 7) {
                        // Moves to weekday j of the current week, since Calendar.SUNDAY is 1.
                        // Standing on a Wednesday (4) with j = 0 adds 1 - 4 = -3 to reach Sunday,
                        // and each later j then adds exactly one day.
                        calendar.add(
                            Calendar.DAY_OF_MONTH,
                            (Calendar.SUNDAY + j - calendar[Calendar.DAY_OF_WEEK])
                        )
                        // The sixth week keeps only days still in this month, so a month that fits
                        // in five weeks gets no sixth row of neighbouring days.
                        if (i != 5 || calendar.get(Calendar.MONTH) == currentMonth) {
                            days.add(Triple(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]))
                        }
                    }
                    // From Saturday this jumps one week ahead; the next j = 0 step then subtracts
                    // six days to land on the following Sunday.
                    calendar.add(Calendar.WEEK_OF_MONTH, +1)
                }

                binding.listView.layoutManager = GridLayoutManager(binding.root.context, 7)
                // A fresh grid adapter is built per bind from this month's list, and currentMonth
                // lets it hide the neighbouring months' days.
                binding.listView.adapter = DayAdapter(currentMonth, days)
            }
        }
    }

    /**
     * Renders one month's day cells. Styling and taps read the outer startCalendar, endCalendar,
     * focusMode and calendarType at bind time, so a change to any of them shows only after a
     * rebind.
     */
    inner class DayAdapter(
        val selectedMonth: Int,
        private val days: List<Triple<Int, Int, Int>>
    ) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {
        inner class DayViewHolder(private val binding: ItemTaskDetailBinding) :
            ViewHolder(binding.root) {
            @SuppressLint("NotifyDataSetChanged")
            fun bindDay(yearMonthDate: Triple<Int, Int, Int>) {
                val (year, month, dayOfMonth) = yearMonthDate

                // Combines the cell's date with the current time of day.
                val itemDate = Calendar.getInstance()
                itemDate.set(year, month, dayOfMonth)

                // These flags mark the first and last cell of the month, where a range band must
                // be cut just as it is at a week edge.
                val isStartFirstDay = dayOfMonth == 1
                val isEndLastDay = itemDate.get(Calendar.DATE) == itemDate.getActualMaximum(Calendar.DATE)

                val dateHelper = DateHelper.instance
                val isStartDate = startCalendar?.let { dateHelper.isSameDay(it.time, itemDate.time) } ?: false
                val isEndDate = endCalendar?.let { dateHelper.isSameDay(it.time, itemDate.time) } ?: false
                // Inclusive check by whole day, and false unless both ends are set. With the start
                // on the 3rd and the end on the 5th, the 3rd, 4th and 5th all count as between.
                val isBetween = when {
                    startCalendar != null && endCalendar != null -> {
                        val start = startCalendar!!.clone() as Calendar
                        // clearTimeOfDay is applied to copies, so the stored start and end
                        // calendars keep their time of day. Clearing
                        // all three makes the comparison by whole day.
                        dateHelper.clearTimeOfDay(start)
                        val startMillis = start.timeInMillis
                        val end = endCalendar!!.clone() as Calendar
                        dateHelper.clearTimeOfDay(end)
                        val endMillis = end.timeInMillis
                        dateHelper.clearTimeOfDay(itemDate)
                        val itemMillis = itemDate.timeInMillis
                        startMillis <= itemMillis && itemMillis <= endMillis
                    }

                    else -> false
                }

                // Neighbouring-month days produced by the walk in bindMonth are hidden rather than
                // removed from the list.
                binding.root.visibility = if (selectedMonth == month) VISIBLE else GONE
                binding.titleText.text = dayOfMonth.toString()

                // Set text color and style
                when {
                    (startCalendar != null && isStartDate) || (endCalendar != null && isEndDate) -> {
                        // Endpoint styling is checked first, so a selected today shows white text
                        // rather than bold primary.
                        binding.titleText.typeface = Typeface.DEFAULT  // 선택될 경우 폰트를 DEFAULT로 유지
                        binding.titleText.setTextColorRes(R.color.fixedWhite900) // 흰색으로 유지
                    }
                    dateHelper.isSameDay(todayCalendar.time, itemDate.time) -> {
                        binding.titleText.typeface = Typeface.DEFAULT_BOLD  // 오늘 날짜는 굵은 글씨
                        binding.titleText.setTextColorRes(R.color.colorPrimaryDeep500) // 주 색상
                    }
                    // Only with the approval filter type do days for which compareDays against
                    // today returns 1 get the theme text color. With any other type they fall
                    // through to the default color.
                    dateHelper.compareDays(itemDate.time, todayCalendar.time) == 1 && calendarType == "approvalFilterStartDate" -> {
                        binding.titleText.typeface = Typeface.DEFAULT  // 오늘 이후 날짜는 일반 폰트
                        binding.titleText.setTextColorRes(R.color.colorThemeText500) // 미래 날짜 색상
                    }
                    else -> {
                        binding.titleText.typeface = Typeface.DEFAULT  // 다른 날짜는 일반 폰트
                        binding.titleText.setTextColorRes(R.color.grayscale900) // 기본 색상
                    }
                }

                // Set background and icon visibility
                val typeCode = when {
                    // With no end set every day is DEFAULT. With only one end set, that day alone
                    // is SINGLE. With both ends set, days outside the range are DEFAULT and the
                    // two ends are SINGLE.
                    startCalendar == null && endCalendar == null -> ItemTypeKind.DEFAULT
                    startCalendar != null && endCalendar == null -> if (!isStartDate) ItemTypeKind.DEFAULT else ItemTypeKind.SINGLE
                    startCalendar == null && endCalendar != null -> if (!isEndDate) ItemTypeKind.DEFAULT else ItemTypeKind.SINGLE
                    else -> when {
                        startCalendar != null && endCalendar != null -> when {
                            !isBetween -> ItemTypeKind.DEFAULT
                            isStartDate || isEndDate -> ItemTypeKind.SINGLE
                            else -> when {
                                (isStartFirstDay && itemDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) ||
                                        (isEndLastDay && itemDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) -> ItemTypeKind.GRADIENT
                                // For interior days, checked after the GRADIENT case above: a
                                // Sunday or the 1st gets GRADIENT_LEFT, and a Saturday or the
                                // month's last day gets GRADIENT_RIGHT. A day that is both, such
                                // as a 1st falling on a Saturday, gets GRADIENT. All other
                                // interior days get the full NORMAL band.
                                itemDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || isStartFirstDay -> ItemTypeKind.GRADIENT_LEFT
                                itemDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || isEndLastDay -> ItemTypeKind.GRADIENT_RIGHT
                                else -> ItemTypeKind.NORMAL
                            }
                        }

                        else -> ItemTypeKind.DEFAULT
                    }
                }

                // Determine the background style and icon visibility based on type
                val backgroundType = if (typeCode == ItemTypeKind.SINGLE && startCalendar != null && endCalendar != null) {
                    // Refines an endpoint only when both ends are set, by choosing which half gets
                    // the band color: SINGLE_LEFT tints secondView and SINGLE_RIGHT tints
                    // firstView. The Saturday and Sunday checks come before the month-edge checks.
                    // So a start on a last day that is a Saturday still gets SINGLE_LEFT, while a
                    // start on any other last day, or an end on any other 1st, stays plain SINGLE.
                    when {
                        isStartDate && isEndDate -> ItemTypeKind.SINGLE // SINGLE 그대로 유지
                        isStartDate && itemDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY -> ItemTypeKind.SINGLE_LEFT
                        isEndDate && itemDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY -> ItemTypeKind.SINGLE_RIGHT
                        isStartDate && !isEndLastDay -> ItemTypeKind.SINGLE_LEFT // 첫 번째 날짜와 마지막 날짜가 아닌 경우
                        isEndDate && !isStartFirstDay -> ItemTypeKind.SINGLE_RIGHT // 마지막 날짜이지만 첫 번째 날짜가 아닌 경우
                        else -> ItemTypeKind.SINGLE
                    }
                } else typeCode

                // Apply background and visibility logic
                when (backgroundType) {
                    // Every branch sets iconView and both halves, so a recycled cell keeps nothing
                    // from its previous binding.
                    ItemTypeKind.DEFAULT -> {
                        binding.iconView.visibility = GONE
                        binding.firstView.setBackgroundColor(Color.TRANSPARENT)
                        binding.secondView.setBackgroundColor(Color.TRANSPARENT)
                    }
                    ItemTypeKind.SINGLE_LEFT -> {
                        binding.iconView.visibility = VISIBLE
                        binding.firstView.setBackgroundColor(Color.TRANSPARENT)
                        binding.secondView.setBackgroundColorRes(R.color.colorPrimary50)
                    }
                    ItemTypeKind.SINGLE_RIGHT -> {
                        binding.iconView.visibility = VISIBLE
                        binding.firstView.setBackgroundColorRes(R.color.colorPrimary50)
                        binding.secondView.setBackgroundColor(Color.TRANSPARENT)
                    }
                    ItemTypeKind.SINGLE -> {
                        binding.iconView.visibility = VISIBLE
                        binding.firstView.setBackgroundColor(Color.TRANSPARENT)
                        binding.secondView.setBackgroundColor(Color.TRANSPARENT)
                    }
                    ItemTypeKind.NORMAL -> {
                        binding.iconView.visibility = GONE
                        binding.firstView.setBackgroundColorRes(R.color.colorPrimary50)
                        binding.secondView.setBackgroundColorRes(R.color.colorPrimary50)
                    }
                    ItemTypeKind.GRADIENT_LEFT -> {
                        binding.iconView.visibility = GONE
                        binding.firstView.setBackgroundResource(R.drawable.calendar_center_right_background)
                        binding.secondView.setBackgroundColorRes(R.color.colorPrimary50)
                    }
                    ItemTypeKind.GRADIENT_RIGHT -> {
                        binding.iconView.visibility = GONE
                        binding.firstView.setBackgroundColorRes(R.color.colorPrimary50)
                        binding.secondView.setBackgroundResource(R.drawable.calendar_center_left_background)
                    }
                    ItemTypeKind.GRADIENT -> {
                        binding.iconView.visibility = GONE
                        binding.firstView.setBackgroundResource(R.drawable.calendar_center_right_background)
                        binding.secondView.setBackgroundResource(R.drawable.calendar_center_left_background)
                    }
                }

                // Handle click event
                binding.root.onClick {
                    // With the approval filter type, days for which isAfterDay(today, day) is true
                    // ignore taps. With any other calendarType, every shown day accepts taps.
                    if (!DateHelper.instance.isAfterDay(todayCalendar.time, itemDate.time) || calendarType != "approvalFilterStartDate") {
                        // The approval filter start date cannot be later than today
                        if (focusMode) startCalendar = itemDate
                        else endCalendar = itemDate
                        // The pair is swapped whenever isAfterDay(endCalendar, startCalendar) is
                        // true. The two fields then trade Calendar objects, and focusMode is not
                        // changed to follow them.
                        if (startCalendar != null && endCalendar != null && DateHelper.instance.isAfterDay(endCalendar!!.time, startCalendar!!.time)) {
                            val tempDate = startCalendar
                            startCalendar = endCalendar
                            endCalendar = tempDate
                        }
                        // Either argument may be null when only one end has been set.
                        listener?.onRangeSelected(startCalendar?.time, endCalendar?.time)
                        // Rebinds the month list, which rebuilds each bound month's day grid so
                        // every cell restyles against the new range.
                        monthAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return days.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DayViewHolder {
            val binding = ItemTaskDetailBinding.inflate(LayoutInflater.from(parent.context), parent)
            return DayViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            holder.bindDay(days[position])
        }
    }

    /**
     * onSingleDateSelected comes from a month-title tap and carries the 1st of that month.
     * onRangeSelected comes from day taps and carries the range after any swap.
     */
    interface OnRangeCalendarClickListener {
        fun onSingleDateSelected(date: Date)
        fun onRangeSelected(startDate: Date?, endDate: Date?)
    }
}
