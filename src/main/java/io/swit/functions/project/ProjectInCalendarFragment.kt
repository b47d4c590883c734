/*
 * Shows one project's tasks on a calendar, with a sliding panel holding a date pager, a task list,
 * a today button and an add button. The parent ProjectContainFragment owns the current date and
 * the result launcher. initView builds the views and registers the observers, then calls refresh.
 * refresh wraps the current view flow, that flow's project filter and the date into a TaskDateData
 * for the calendar task view model, whose results go to SubmitCalendarListLambda. The task view
 * model comes from the activity, the calendar task view model from the parent, and the view flow
 * and project view models from this fragment.
 */
package io.swit.functions.project

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import bottomsheet.SheetState
import app.ui.callbacks.ChatMessageListener
import com.tramsun.libs.prefcompat.Pref
import app.database.converter.TypeTokens
import app.databinding.SimpleTaskBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskFilter
import io.swit.viewmodels.CalendarTaskViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDateData
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.dialog.ViewFlow
import app.sydabex.CalendarAdapter
import app.sydabex.CalendarPagerAdapter
import app.sydabex.SydaBexAdapter
import app.utils.DateHelper
import app.utils.getCurrentViewFlow
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import java.util.Date
import java.util.Locale

class ProjectInCalendarFragment : BaseFragment(), ChatMessageListener,
    ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.frm_project_calendar

    /**
     * Read once from the "prjID" argument; a missing argument or bundle yields an empty string,
     * which then also becomes the suffix of the recent-date key.
     */
    internal val projectId: String by lazy {
        arguments?.getString("prjID") ?: ""
    }
    /**
     * Scoped to the hosting activity, so other fragments of that activity share it; being lazy,
     * the activity is looked up only on first use, after attachment.
     */
    private val taskViewModel: TaskViewModel by lazy(
        initializer = TaskViewModelProvider(this, ActivityStoreOwnerProvider(this))
    )

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance and its
     * live data.
     */
    internal val calendarTaskViewModel: CalendarTaskViewModel by lazy(
        initializer = CalendarTaskViewModelProvider(this) { requireParentFragment() }
    )

    /**
     * Scoped to this fragment itself, as is the project view model below.
     */
    private val viewFlowViewModel: ViewFlowViewModel by lazy(
        initializer = ViewFlowViewModelProvider(this)
    )
    internal val projectViewModel: ProjectViewModel by lazy(
        initializer = ProjectViewModelProvider(this)
    )

    /**
     * Lazy because requireContext needs an attached fragment, and because onDateSelected is
     * declared below: by the first access the constructor has already set it, so the adapter never
     * receives an uninitialized callback.
     */
    internal val calendarAdapter by lazy {
        CalendarPagerAdapter(
            requireContext(),
            onDateSelected
        )
    }

    /**
     * Each date selection builds a fresh CalendarDateSelectAction from this fragment, the date and
     * the adapter that reported it, and runs it at once.
     */
    private val onDateSelected: (CalendarAdapter, Date) -> Unit = { adapter: CalendarAdapter, date: Date ->
        CalendarDateSelectAction(
            this,
            date,
            adapter
        ).invoke()
    }

    /**
     * Created with the fragment, before any view exists; its item callback ignores every item.
     */
    internal val taskListAdapter = SydaBexAdapter(
        this,
        DragItemNoOpListener
    )

    override fun initView() {
        super.initView()
        // The panel starts collapsed each time the view is built; the toolbar height is then
        // matched to the panel height.
        slidingPanelLayout.panelState = com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED
        slidingPanelLayout.coveredFadeColor = Color.TRANSPARENT
        tvToolbar.layoutParams.height = slidingPanelLayout.panelHeight
        tvToolbar.requestLayout()
        slidingPanelLayout.addPanelSlideListener(CalendarPanelListener(this, slidingPanelLayout))
        // The toolbar label starts at the parent's latest date, before any date selection arrives.
        updateDateLabel(getParent().getLatestDate().time)

        rvCalendarTasks.adapter = taskListAdapter

        // The date is set before the adapter is attached, so the first pages the pager builds
        // already see it.
        calendarAdapter.currentDate = getParent().getLatestDate()
        calendarViewPager.adapter = calendarAdapter

        // Tapping only asks the parent to move to the current moment; nothing in this fragment
        // changes here directly.
        todayFb.onClick {
            getParent().updateCalendarDate(Date())
        }

        // The add button shows while the loaded project is not archived; it stays in its layout
        // default until loading finishes.
        suspendLaunchWhenCreatedOnNullable({ loadProjectCoroutine(this) }) {
            it ?: return@suspendLaunchWhenCreatedOnNullable
            btnAddTask.isVisible = !it.isArchive
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again by the next initView.
        viewFlowViewModel.getViewFlowByType(getParent().viewFlowType)
            .observe(viewLifecycleOwner, Observer(ProjectCalendarViewFlowHandler(this)))

        taskViewModel.liveData.observe(viewLifecycleOwner, Observer(ProjectCalendarLayoutHandler(this)))

        // Set before observing and before refresh, so the first request already runs with
        // isOnlyLocal true.
        calendarTaskViewModel.isOnlyLocal = true
        calendarTaskViewModel.liveData.observeResult(this, null, SubmitCalendarListLambda(this))

        calendarTaskViewModel.dateSetLivedata.observe(viewLifecycleOwner, Observer(CalendarDateSelectedLambda(this)))

        // Runs last so that every observer above is registered before the first TaskDateData is
        // posted.
        refresh()
    }

    internal fun updateDateLabel(date: Date) {
        tvToolbarTitle.text = DateHelper.formatDate(requireContext(), 4, date)
    }

    /**
     * Throws if the fragment has no parent or the parent is of another type; every date and
     * launcher lookup goes through this call.
     */
    private fun getParent(): ProjectContainFragment =
        parentFragment as ProjectContainFragment

    /**
     * Looks up the current view flow for the parent's type and posts a TaskDateData built from
     * that flow, a filter from the flow's own prjID rather than projectId, and the date. If no
     * flow exists yet, nothing is posted.
     */
    internal fun notifyDateChanged(date: Date) {
        getCurrentViewFlow(viewFlowViewModel, getParent().viewFlowType) { viewFlow ->
            viewFlow ?: return@getCurrentViewFlow
            calendarTaskViewModel.objMutableLiveData.setValue(
                TaskDateData(
                    viewFlow,
                    TaskFilter.getProjectFilter(viewFlow.prjID),
                    date
                )
            )
        }
    }

    // Remembers the last shown date for this project
    internal fun saveRecentDate(date: Date) {
        // Example: for projectId "P1" the key is the prefix followed by "P1", and the value is the
        // date serialized to JSON by TypeTokens.baseRepo.
        Pref.putString(
            "SHARED_PREFERENCE_KEY_RECENT_DATE" + projectId,
            TypeTokens.baseRepo.toJson(date)
        )
    }

    // The "today" button is hidden while today is shown
    internal fun updateTodayButtonVisibility(date: Date) {
        // Both sides are cut to the day, so 09:00 and 23:59 of today both hide the button, while
        // any time yesterday shows it.
        todayFb.visibility =
            if (DateHelper.truncateToDay(date) == DateHelper.truncateToDay(Date())) View.GONE else View.VISIBLE
    }

    override fun refresh() {
        // Reloads using the parent's latest date, not the date last shown in this fragment.
        notifyDateChanged(getParent().getLatestDate().time)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only simple task rows are styled here; any other holder or item is left as the adapter
        // bound it.
        if (holder !is SydaBexAdapter.SimpleTaskViewHolder || _item !is SimpleTask) return
        // When the item view has no data binding, the row is left unchanged.
        DataBindingUtil.getBinding<SimpleTaskBinding>(holder.itemView)?.apply {
            if (_item.taskColor.isNotEmpty()) {
                val color =
                    Const.NOTI.COLOR.COLOR_MAP[_item.taskColor.uppercase(Locale.ROOT)]
                if (color != null) {
                    dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
                }
                dividerView.visibility = View.VISIBLE
            } else {
                dividerView.visibility = View.GONE
            }
            // The click listener is replaced on every bind, so a recycled row always opens the
            // task it currently shows.
            root.onClick {
                with(_item) {
                    // Task detail starts through the parent's result launcher, so any result goes
                    // to the parent rather than to this fragment.
                    ViewFlow.startTaskDetail(
                        getParent().getResultLauncher(),
                        bundleOf(
                            "wsID" to wsID,
                            "prjID" to prjID,
                            "taskID" to taskID
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

// View lookups that the kotlin-android-extensions plugin generated for frm_project_calendar
private val androidx.fragment.app.Fragment.btnAddTask get() = requireView().findViewById<View>(R.id.btnAddTask)
/**
 * Each access repeats the lookup and calls requireView(), so these may only be read while the
 * fragment has a view.
 */
private val androidx.fragment.app.Fragment.calendarViewPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.calendarViewPager)
private val androidx.fragment.app.Fragment.rvCalendarTasks get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCalendarTasks)
private val androidx.fragment.app.Fragment.slidingPanelLayout get() = requireView().findViewById<com.sothree.slidinguppanel.SlidingUpPanelLayout>(R.id.slidingPanelLayout)
private val androidx.fragment.app.Fragment.taskColorDivider get() = requireView().findViewById<View>(R.id.taskColorDivider)
private val androidx.fragment.app.Fragment.todayFb get() = requireView().findViewById<View>(R.id.todayFb)
private val androidx.fragment.app.Fragment.tvToolbar get() = requireView().findViewById<View>(R.id.tvToolbar)
private val androidx.fragment.app.Fragment.tvToolbarTitle get() = requireView().findViewById<android.widget.TextView>(R.id.tvToolbarTitle)
