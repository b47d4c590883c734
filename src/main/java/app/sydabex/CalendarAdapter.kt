/*
 * Builds a 49-cell month grid for a RecyclerView: seven weekday headers followed by six weeks of
 * day numbers, with 0 marking cells outside the month. The grid is fixed in init from the passed
 * calendar, which is read as the first day of the month to show. updateTasks groups tasks by day
 * on a background coroutine, then swaps the result into tasksByDay on the main thread and rebinds
 * every cell. onBindViewHolder reads dayList, tasksByDay and selectedDate to draw each cell. A
 * click on a day calls dayClickListener, moves selectedDate and selectedPosition, and rebinds the
 * old and new selected cells.
 */
package app.sydabex

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.compat.setTextColorRes
import app.databinding.CounterTextBinding
import app.databinding.IndicatorBinding
import app.utils.DateHelper
import app.utils.onClick
import io.swit.base.database.model.SimpleTask
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 日历主页面的数据源
 * dayList 是数据源list，将星期标题和日期存放进去
 * dayClickListener 是点击监听
 */
class CalendarAdapter(private val context: Context,
                      private val calendar: Calendar,
                      private val dayClickListener: (CalendarAdapter,Date) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Entries 0–6 are string resource ids for the weekday headers, and entries 7–48 are
     * day-of-month numbers, with 0 for blank cells; getItemViewType and updateTasks rely on that
     * split at index 7.
     */
    val dayList = arrayListOf<Int>()
    /**
     * Adapter position of the cell last bound or clicked as selected, so a click can rebind the
     * cell that loses the highlight.
     */
    private var selectedPosition = 0
    //所有的任务集合
    private var tasks = listOf<SimpleTask>()
    //选中的日期
    var selectedDate:Date = Date()

    /**
     * Blank cells before day 1: DAY_OF_WEEK minus 1, so a month starting on Sunday gives 0 and one
     * starting on Saturday gives 6.
     */
    private var firstDayOffset = 0

    init {
        dayList.addAll(listOf(
                R.string.calendar_header_day_1,
                R.string.calendar_header_day_2,
                R.string.calendar_header_day_3,
                R.string.calendar_header_day_4,
                R.string.calendar_header_day_5,
                R.string.calendar_header_day_6,
                R.string.calendar_header_day_7
        ))

        // clear() drops the time and other fields, so only the year and day of year fix this date.
        // The weekday comes from the passed date itself, so the grid lines up only when that date
        // is the 1st of its month, as CalendarPagerAdapter.getFirstDayOfMonth supplies.
        val tempCalendar = Calendar.getInstance()
        tempCalendar.apply {
            clear()
            set(Calendar.YEAR, calendar[Calendar.YEAR])
            set(Calendar.DAY_OF_YEAR, calendar[Calendar.DAY_OF_YEAR])
        }

        firstDayOffset = tempCalendar.get(Calendar.DAY_OF_WEEK)-1
        val monthMaxDay = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Six rows of seven cells. Example with offset 3 and a 30-day month: cells 0–2 give day
        // -2..0 and store 0, cell 3 stores 1, cell 32 stores 30, and cells 33–41 exceed 30 and
        // store 0.
        val dayCountOfMonth = IntArray(42){0}
        for (i in dayCountOfMonth.indices){
            val day = i + 1 - firstDayOffset
            //如果当天大于当月的总天数，就存储0
            if (day > monthMaxDay)
                dayList.add(0)
            else
                dayList.add(max(day, 0))
        }

    }

    /**
     * Both layouts must contain a TextView with id tv, because onBindViewHolder looks it up for
     * either type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        if (viewType == TYPE_HEADER){
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)as LayoutInflater
            val view = inflater.inflate(R.layout.layout_item_calendar_day, viewGroup, false)
            return WeekHeaderHolder(view)
        }else{
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)as LayoutInflater
            val view = inflater.inflate(R.layout.layout_item_calendar_date, viewGroup, false)
            return CalendarDayHolder(view)
        }
    }

    class WeekHeaderHolder(view:View): RecyclerView.ViewHolder(view)

    class CalendarDayHolder(view:View): RecyclerView.ViewHolder(view)


    /**
     * 7 header cells plus 42 day cells, matching the size of dayList.
     */
    override fun getItemCount(): Int {
        return 49
    }

    override fun getItemViewType(position: Int): Int {
        if (position in 0..6){
            return TYPE_HEADER
        }else{
            return TYPE_DATE
        }
    }

    /**
     * Maps a day of the month to its tasks. It is cleared and refilled only on the main thread, so
     * bindings never read a half-built map.
     */
    private val tasksByDay = LinkedHashMap<Int,ArrayList<SimpleTask>>()
    private var updateJob: Job? = null

    /**
     * Only cells from index 7 with a non-zero day are grouped. Each day is set on the adapter
     * calendar's year and month, and the tasks kept are those where isContainDate is true and
     * isBacklog is false. Days with no tasks still get an empty list.
     */
    fun updateTasks(taskList:List<SimpleTask>){
        tasks = taskList
        // A newer list cancels the previous grouping so that only the latest result notifies. The
        // grouping fills a local map, which replaces the shared map on the main thread.
        updateJob?.cancel()
        updateJob = CoroutineScope(Dispatchers.Default).launch {
            val grouped = LinkedHashMap<Int,ArrayList<SimpleTask>>()
            val tempCalendar = Calendar.getInstance()
            dayList.forEachIndexed { index, day ->
                if (index >= 7 && day != 0){
                    tempCalendar.set(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            day,
                            0,
                            0)
                    val tempList = tasks.filter {
                        it.isContainDate(tempCalendar.time) && !it.isBacklog
                    }
                    grouped[day] = arrayListOf<SimpleTask>().apply {
                        addAll(tempList)
                    }
                }
            }
            //通知list数据源已经改变
            withContext(Dispatchers.Main){
                tasksByDay.clear()
                tasksByDay.putAll(grouped)
                // All 49 positions are rebound, so the indicator dots follow the new grouping.
                notifyItemRangeChanged(0,dayList.size)
            }
        }
    }


    /**
     * Both item types first reset the tv text to the title color, then apply their own binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val titleText : TextView = holder.itemView.findViewById(R.id.tv)
        titleText.setTextColor(ContextCompat.getColor(context, R.color.calendar_title_color))
        if (holder is WeekHeaderHolder){
            var binding : CounterTextBinding? = null
            // For headers, the day variable receives a string resource id from dayList rather than
            // a day number.
            DataBindingUtil.bind<CounterTextBinding>(holder.itemView)?.let {
                binding = it
                binding?.counterText?.setTextColor(ContextCompat.getColor(context, R.color.calendar_subtitle_color))
            }

            binding?.setVariable(BR.day, dayList[position])

        }else if (holder is CalendarDayHolder){
            var binding : IndicatorBinding? = null
            DataBindingUtil.bind<IndicatorBinding>(holder.itemView)?.let {
                binding = it
            }

            val day = dayList[position]
            binding?.setVariable(BR.day, day)
            // A blank cell clears the background, dots, bold face and click listener that a
            // recycled view may still carry, then returns before any date is built.
            if (day == 0) {
                binding?.iconImage?.background = null
                binding?.firstDivider?.visibility = View.GONE
                binding?.secondDivider?.visibility = View.GONE
                binding?.thirdDivider?.visibility = View.GONE
                binding?.titleText?.setTypeface(null,Typeface.NORMAL)
                binding?.root?.setOnClickListener(null)
                return
            }
            // The date of this cell: the adapter calendar's year and month with this day number.
            val calendarDay = Calendar.getInstance().apply {
                set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], day, 0, 0)
            }

            val currentDayDate = DateHelper.formatLocal(Date())
            // Dates are compared as DateHelper.formatLocal strings, so two times on the same local
            // day match. The selected cell gets white text and the highlight background, and its
            // position is recorded.
            if(DateHelper.formatLocal(calendarDay.time) == DateHelper.formatLocal(selectedDate)){
                binding?.titleText?.setTextColorRes(R.color.white)
                val drawable = ContextCompat.getDrawable(context, R.drawable.vector_calendar_background)!!
                binding?.iconImage?.background = drawable
                selectedPosition = position
            }else{
                binding?.iconImage?.background = null
            }
            // Today is drawn blue and bold only while some other day is selected; when today is
            // the selection, the white selected style above stays.
            if (DateHelper.formatLocal(calendarDay.time) == currentDayDate && DateHelper.formatLocal(selectedDate) != currentDayDate){
                binding?.titleText?.setTextColorRes(R.color.blue_500)
                binding?.titleText?.setTypeface(null,Typeface.BOLD)
            }else{
                binding?.titleText?.setTypeface(null,Typeface.NORMAL)
            }

            // Up to three dots: dot i is shown when the day has more than i tasks. Example: 2
            // tasks show the first two dots and hide the third; 5 tasks still show only three.
            val dividers = arrayOf(
                    binding?.firstDivider,
                    binding?.secondDivider,
                    binding?.thirdDivider
            )

            val dayTasks = tasksByDay[dayList[position]]?: arrayListOf()
            dividers.forEachIndexed { index, view ->
                view?.run {
                    if (dayTasks.size > index){
                        visibility = View.VISIBLE
                        // Each visible dot gets its own drawable, tinted blue with SRC_IN.
                        ContextCompat.getDrawable(context, R.drawable.indicator_circle_black)!!.apply {
                            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                ContextCompat.getColor(context,R.color.blue_500),
                                BlendModeCompat.SRC_IN
                            )
                        }.run {
                            background = this
                        }
                    }else
                        visibility = View.GONE
                }
            }

            binding?.root?.run {
                // dayClickListener runs while selectedDate still holds the old date.
                // selectedPosition is rebound before it is reassigned, so the previous cell
                // redraws without the highlight and the clicked cell redraws with it.
                onClick {
                    dayClickListener.invoke(this@CalendarAdapter, calendarDay.time)
                    selectedDate = calendarDay.time!!
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                    selectedPosition = position
                }
            }

        }
    }

    /**
     * View type values returned by getItemViewType: 1 for the header row, 2 for day cells.
     */
    companion object {
        private const val TYPE_DATE = 2
        private const val TYPE_HEADER = 1
    }


}
