/*
 * Shows the calendar month as a single ViewPager page (getCount returns 1), whose view is a
 * seven-column RecyclerView grid backed by a CalendarAdapter. currentDate decides the month
 * through getFirstDayOfMonth. Live pages are kept in pageViews, so that updateCalendar,
 * updateSelectedDate and notifyDataSetChanged can reach each page's CalendarAdapter. The task list
 * is held here and pushed to every page adapter when it changes or when a page adapter is rebuilt.
 */
package app.sydabex

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.util.keyIterator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import io.swit.base.database.model.SimpleTask
import java.util.Calendar
import java.util.Date

/**
 * 日历的 pager adapter
 * @param context 上下文
 * @param dayClickListener Calendar adapter 点击的响应事件
 */
class CalendarPagerAdapter(
        private val context:Context,
        private val dayClickListener: (CalendarAdapter, Date) -> Unit
) : PagerAdapter() {

    //存储所有任务的list
    private var tasks = listOf<SimpleTask>()
    //每一页的 RecyclerView
    private val pageViews = SparseArray<RecyclerView>()
    //记录当前日期
    var currentDate: Calendar = Calendar.getInstance()

    /**
     * Copies currentDate, so the caller's Calendar is never changed, and moves the copy to day 1
     * of the same month while keeping its time of day. Example: a currentDate on the 17th gives
     * the 1st of that month.
     */
    fun getFirstDayOfMonth():Calendar{
        val monthShowingFirstDatByApplyingInitialDate = Calendar.getInstance().apply {
            time = currentDate.time
        }
        val currentDateByNow = Calendar.getInstance().apply {
            time = currentDate.time
        }

        val firstDateOfDisplayedMonth = monthShowingFirstDatByApplyingInitialDate.apply {
            set(Calendar.YEAR,currentDateByNow.get(Calendar.YEAR))
            set(Calendar.DAY_OF_YEAR,currentDateByNow.get(Calendar.DAY_OF_YEAR))
        }
        // 读取一次字段，让 Calendar 先按上面设置的日期重新计算
        val selectedDayOfYearInNormalYear = firstDateOfDisplayedMonth.get(Calendar.DAY_OF_YEAR)
        // Only the day of the month changes here; year and month stay as set above.
        firstDateOfDisplayedMonth.set(Calendar.DAY_OF_MONTH,1)
        return firstDateOfDisplayedMonth
    }
    
    /**
     * Replaces the adapter on every live page with a new CalendarAdapter for the month of the
     * given calendar. It selects that calendar's date and feeds it the tasks currently held.
     */
    fun updateCalendar(calendar: Calendar){
        currentDate = calendar
        pageViews.keyIterator().forEach {
            val view = pageViews.get(it)
            val calendarDayAdapter = CalendarAdapter(
                    context, getFirstDayOfMonth(), dayClickListener
            ).apply {
                selectedDate = calendar.time!!
                updateTasks(this@CalendarPagerAdapter.tasks)
            }
            view.adapter = calendarDayAdapter
        }
    }

    /**
     * Only each page adapter's selectedDate field is set; the cells show the new date when they
     * are next bound.
     */
    fun updateSelectedDate(date: Date){
        pageViews.keyIterator().forEach {
            val adapter = pageViews.get(it).adapter as CalendarAdapter
            adapter.selectedDate = date
        }
    }

    /**
     * Removes the page view and forgets it, so later updates skip destroyed pages.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
        pageViews.remove(position)
    }

    /**
     * Lists are compared by the joined toString of their items. An equal string skips the update,
     * so tasks are regrouped only when some item's text or the order changes.
     */
    fun updateTasks(newTasks: List<SimpleTask>) {
        if (tasks.joinToString(",") { it.toString() } != newTasks.joinToString(",") { it.toString() }) {
            tasks = newTasks
            notifyDataSetChanged()
        }
    }

    /**
     * The seven-column grid matches the weekday header row and the seven cells of each week in
     * CalendarAdapter. The item animator is turned off.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = RecyclerView(context).apply {
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = GridLayoutManager(context, 7)
            val calendarDayAdapter = CalendarAdapter(context, getFirstDayOfMonth(), dayClickListener)
            calendarDayAdapter.updateTasks(tasks)
            adapter = calendarDayAdapter
        }
        (container as ViewPager).addView(view)
        pageViews.put(position, view)
        return view
    }

    /**
     * Pushes the held tasks to each live page adapter before the standard pager notification.
     */
    override fun notifyDataSetChanged() {
        pageViews.keyIterator().forEach {
            val adapter = pageViews.get(it).adapter as CalendarAdapter
            adapter.updateTasks(tasks)
        }
        super.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return 1
    }

    /**
     * instantiateItem returns the page view itself as the key, so a view matches only its own
     * object.
     */
    override fun isViewFromObject(p0: View, p1: Any): Boolean {
        return p0 == p1
    }
}
