/*
 * Drives the screen for editing a task's repeat rule. It builds one Recurring object from the
 * navigation arguments and keeps it for the life of the fragment. Click handlers, fragment
 * results, picker callbacks and LiveData observers all change that object, and most of them then
 * call updateViews, which redraws every control from it. initView wires up every listener, asks
 * TaskDetailViewModel for the project's statuses, attaches the observers and draws the first
 * state. On save, the rule is either sent to TaskDetailViewModel.updateTemplate (when callFrom is
 * "detail") or put on an Intent as the calling activity's result.
 */
package io.swit.functions.project.task.recurring
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import com.google.android.material.button.MaterialButton
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import app.compat.setTextColorRes
import app.databinding.FilterPanelBinding
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.SwitDatePicker
import io.swit.base.database.model.CustomRecurringDays
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskStatus
import io.swit.functions.project.ProjectContainFragment
import io.swit.viewmodels.TaskDetailViewModel
import java.util.Calendar
import app.recurring.ui.RecurringTimeListener
import app.recurring.ui.RecurringFragmentArgs
import app.utils.DateHelper
import app.utils.onClick

class RecurringFragment : BaseFragment(), Toggleable, StringSupplier {
    /**
     * Lazily resolved view model used for three things: loading the project's status list, sending
     * the template update on save, and exposing the LiveData that the two handle* methods observe.
     */
    private val taskDetailViewModel: TaskDetailViewModel by lazy {
        this.getViewModel(TaskDetailViewModel::class, null, null) as TaskDetailViewModel
    }
    /**
     * Navigation arguments for this screen: the incoming recurring (may be null), callFrom,
     * isEdit, prjID and taskID. They are read throughout and never written.
     */
    private val recurringViewModel: RecurringFragmentArgs by navArgs()

    /**
     * The single working copy that every handler edits. It is built on first access and never
     * replaced; later changes go through its fields or its copy method. Only the fields listed
     * below are taken from the argument, and every other field keeps whatever default Recurring()
     * gives it.
     */
    private val recurring: Recurring by lazy {
        val data = Recurring()
        val temp = recurringViewModel.recurring
        if (temp == null) {
            // With no incoming rule, keep Recurring's defaults and only tick today's weekday in
            // the custom days.
            markTodayAsSelected(data.customRecurringDays)
        } else {
            // When opened from "detail", both dates pass through DateHelper.toCurrentZoneCalendar
            // before use. From any other caller they are taken unchanged.
            if (recurringViewModel.callFrom == "detail") {
                data.recurringDate =
                    DateHelper.toCurrentZoneCalendar(temp.recurringDate).time
            } else {
                data.recurringDate = temp.recurringDate
            }
            data.endDateValue = if (recurringViewModel.callFrom == "detail") {
                DateHelper.toCurrentZoneCalendar(temp.endDateValue).time
            } else {
                temp.endDateValue
            }
            data.isWeekend = temp.isWeekend
            data.endOccurrenceValue = temp.endOccurrenceValue
            data.logStatusID = temp.logStatusID

            data.endType = temp.endType
            data.recurringType = temp.recurringType
            // Normalise the custom cycle: an empty type becomes "W", and a count of zero or less
            // becomes 1. For example, an incoming value of 0 is shown as "1 week".
            data.customRecurringType =
                if (temp.customRecurringType.isEmpty()) "W" else temp.customRecurringType
            data.customRecurringValue =
                if (temp.customRecurringValue > 0) temp.customRecurringValue else 1
            // Incoming weekdays are kept only if the incoming custom type is literally "W" and
            // isSelect() holds. The test reads temp's type, not the normalised one, so an empty
            // incoming type (turned into "W" above) still gets fresh days with only today ticked.
            data.customRecurringDays =
                if (temp.customRecurringType == "W" && temp.customRecurringDays.isSelect()) {
                    temp.customRecurringDays
                } else {
                    val days = CustomRecurringDays()
                    markTodayAsSelected(days)
                    days
                }
        }
        data
    }

    /**
     * Status whose name is shown in statusValueView. It is set only by the customStatusList
     * observer, and starts as the first item of the list.
     */
    private var selectedStatus: TaskStatus? = null

    override var layoutResource: Int? = R.layout.fragment_recurring

    override val text2: String
        get() = getString(R.string.mob_set_to_repeat)

    /**
     * This screen always reports itself as toggled.
     */
    override val isToggled: Boolean
        get() = true

    override fun refresh() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Registration order matters here. Every click and result listener is installed before the
     * first updateViews, and both observers are attached before the datepicker is scrolled. All
     * handlers mutate the lazy recurring in place.
     */
    override fun initView() {
        super.initView()
        setBaseView(view)

        // Starts the status load for this project. The list comes back through customStatusList,
        // which handleCustomStatusList begins observing further down in this method.
        taskDetailViewModel.getTaskStatusListByPrjID(recurringViewModel.prjID)

        // Result under key "recurring" is merged into the working rule through Recurring.copy.
        // updateViews runs even when the bundle holds nothing under that key.
        setFragmentResultListener(
            "dueTimeFragment",
        ) { _, result ->
            val recurringObject = result.getParcelable<Recurring>("recurring")
            if (recurringObject != null) {
                recurring.copy(recurringObject)
            }
            updateViews()
        }
        // A picked status updates the id and the label text directly; updateViews is not called,
        // and selectedStatus is left unchanged.
        setFragmentResultListener(
            "statusFragment",
        ) { _, result ->
            val statusObject = result.getParcelable<TaskStatus>("status")
            if (statusObject != null) {
                recurring.logStatusID = statusObject.statusID
                requireView().findViewById<TextView>(R.id.statusValueView).text = statusObject.statusName
            }
        }
        // end date calendar view
        requireView().findViewById<SwitDatePicker>(R.id.datePickerView)
            .setOnCalendarClickListener(
                object : SwitDatePicker.OnCalendarClickListener {
                    // A tap on a calendar day sets only endDateValue, computed from the tapped
                    // date, never from recurringDate. The passed Calendar is shifted in place,
                    // then its day is passed to DateHelper.endOfDay.
                    override fun onCalendarClick(
                        calendar: Calendar,
                    ) {
                        if (recurring.recurringType == "Y") {
                            calendar.add(Calendar.YEAR, 1)
                            recurring.endDateValue = DateHelper.endOfDay(calendar.time, null)
                        } else if (recurring.recurringType == "D") {
                            // Daily rule: one month on, minus a day when the day of month survives
                            // the shift. For example, a tap on Mar 15 gives Apr 15, whose day
                            // matches, so the end becomes Apr 14.
                            val day = calendar.get(Calendar.DAY_OF_MONTH)

                            calendar.add(Calendar.MONTH, 1)
                            val copyDay = calendar.get(Calendar.DAY_OF_MONTH)
                            if (day == copyDay) {
                                calendar.add(Calendar.DATE, -1)
                            }
                            recurring.endDateValue = DateHelper.endOfDay(calendar.time, null)
                        } else {
                            // Every other type, including "W", "M", "C" and "N", ends one month
                            // after the tapped day.
                            calendar.add(Calendar.MONTH, 1)
                            recurring.endDateValue = DateHelper.endOfDay(calendar.time, null)
                        }
                        updateViews()
                    }
                },
            )
        // on set recurring type none
        requireView().findViewById<TextView>(R.id.noneFilter)
            .onClick {
                // Outside edit mode, "none" is applied at once. In edit mode the type is left
                // alone and an alert is shown instead.
                if (!recurringViewModel.isEdit) {
                    recurring.recurringType = "N"
                    updateViews()
                } else {
                    AlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.msg_reset_recurring)
                        setMessage(R.string.msg_cant_reset_recurring)
                        // Only the OK button is wired up. It hands the click to
                        // RecurringResetClickHandler, built with this fragment.
                        setPositiveButton(R.string.label_btn_ok) { RecurringResetClickHandler(this@RecurringFragment)(it) }
                        show()
                    }
                }
            }
        // on set recurring type day
        requireView().findViewById<TextView>(R.id.dailyFilter)
            .onClick {
                // Picking daily resets the end date from recurringDate, using the same
                // one-month-minus-a-day rule as the calendar tap.
                recurring.recurringType = "D"
                val startDateCalendar = DateHelper.toCalendar(recurring.recurringDate)
                val day = startDateCalendar.get(Calendar.DAY_OF_MONTH)
                // one month ahead, minus a day when the day of month stays the same
                startDateCalendar.add(Calendar.MONTH, 1)
                val copyDay = startDateCalendar.get(Calendar.DAY_OF_MONTH)
                // Calendar.add pins the day to the end of a shorter month. Jan 31 plus one month
                // becomes Feb 28 (or 29); the days differ, so no day is taken off and the end
                // stays on Feb 28.
                if (day == copyDay) {
                    startDateCalendar.add(Calendar.DATE, -1)
                }
                recurring.endDateValue = DateHelper.endOfDay(startDateCalendar.time, null)
                updateViews()
            }
        // on set recurring type week
        requireView().findViewById<TextView>(R.id.weeklyFilter)
            .onClick {
                // Weekly, monthly and custom each reset the end date to one month after
                // recurringDate, and yearly (below) to one year after. Each ends with endOfDay and
                // a redraw.
                recurring.recurringType = "W"
                val startDateCalendar = DateHelper.toCalendar(recurring.recurringDate)
                startDateCalendar.add(Calendar.MONTH, 1)
                recurring.endDateValue = DateHelper.endOfDay(startDateCalendar.time, null)
                updateViews()
            }
        // on set recurring type month
        requireView().findViewById<TextView>(R.id.monthlyFilter)
            .onClick {
                recurring.recurringType = "M"
                val startDateCalendar = DateHelper.toCalendar(recurring.recurringDate)
                startDateCalendar.add(Calendar.MONTH, 1)
                recurring.endDateValue = DateHelper.endOfDay(startDateCalendar.time, null)
                updateViews()
            }
        // on set recurring type year
        requireView().findViewById<TextView>(R.id.everyYearFilter)
            .onClick {
                recurring.recurringType = "Y"
                val startDateCalendar = DateHelper.toCalendar(recurring.recurringDate)
                startDateCalendar.add(Calendar.YEAR, 1)
                recurring.endDateValue = DateHelper.endOfDay(startDateCalendar.time, null)
                updateViews()
            }
        // on set recurring type custom
        requireView().findViewById<TextView>(R.id.customFilter)
            .onClick {
                recurring.recurringType = "C"
                val startDateCalendar = DateHelper.toCalendar(recurring.recurringDate)
                startDateCalendar.add(Calendar.MONTH, 1)
                recurring.endDateValue = DateHelper.endOfDay(startDateCalendar.time, null)
                updateViews()
            }
        // custom repeat cycle
        requireView().findViewById<View>(R.id.cycleLay)
            .onClick {
                // Local copy of the custom type, changed by the spinner. It is written back to
                // recurring only on dismissal.
                var customRecurringType = recurring.customRecurringType
                // The dialog edits a copy of the weekdays and a local custom type, and both are
                // written back only when the dialog is dismissed. The count typed in searchInput
                // is read back on dismissal when it parses as a number.
                val customDays = recurring.customRecurringDays.copy()

                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.msg_has_recurring_check_recurring)
                    val filterPanelBinding = FilterPanelBinding.inflate(layoutInflater)
                    // Spinner positions 0, 1 and 2 must stay in the same order as the "D", "W",
                    // "M" mapping in onItemSelected below.
                    val sortArrays = listOf(
                        getString(R.string.custom_recurring_day_value),
                        getString(R.string.custom_recurring_weeks),
                        getString(R.string.custom_recurring_month_value),
                    )
                    filterPanelBinding.sortSpinner.adapter =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.spinner_item,
                            sortArrays,
                        )
                    filterPanelBinding.sortSpinner.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long,
                            ) {
                                // Any position past 1 maps to "M". The weekday row is visible only
                                // for "W".
                                customRecurringType = when (position) {
                                    0 -> "D"
                                    1 -> "W"
                                    else -> "M"
                                }
                                filterPanelBinding.daysLay.visibility =
                                    if (customRecurringType != "W") {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                            }

                            override fun onNothingSelected(
                                parent: AdapterView<*>?,
                            ) {}
                        }
                    // The field is prefilled with the current count, for example "1" after the
                    // normalisation in the recurring initialiser.
                    filterPanelBinding.searchInput.setText(recurring.customRecurringValue.toString())
                    filterPanelBinding.searchInput.requestFocus()

                    // Any stored type other than "D" or "W" preselects position 2, so it is
                    // treated as monthly from here on.
                    if (customRecurringType == "D") {
                        filterPanelBinding.sortSpinner.setSelection(0)
                    } else if (customRecurringType == "W") {
                        filterPanelBinding.sortSpinner.setSelection(1)
                    } else {
                        filterPanelBinding.sortSpinner.setSelection(2)
                    }

                    // Set here as well as in the spinner listener, so the weekday row matches the
                    // stored type as soon as the dialog opens.
                    filterPanelBinding.daysLay.visibility =
                        if (customRecurringType != "W") {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                    // A selected weekday is marked selected and drawn red; an unselected one is
                    // drawn default_light_blue.
                    filterPanelBinding.sunTv.isSelected = customDays.sun
                    filterPanelBinding.monTv.isSelected = customDays.mon
                    filterPanelBinding.tueTv.isSelected = customDays.tue
                    filterPanelBinding.wedTv.isSelected = customDays.wed
                    filterPanelBinding.thurTv.isSelected = customDays.thur
                    filterPanelBinding.friTv.isSelected = customDays.fri
                    filterPanelBinding.satTv.isSelected = customDays.sat
                    filterPanelBinding.sunTv.setTextColorRes(if (customDays.sun) R.color.red else R.color.default_light_blue)
                    filterPanelBinding.monTv.setTextColorRes(if (customDays.mon) R.color.red else R.color.default_light_blue)
                    filterPanelBinding.tueTv.setTextColorRes(if (customDays.tue) R.color.red else R.color.default_light_blue)
                    filterPanelBinding.wedTv.setTextColorRes(if (customDays.wed) R.color.red else R.color.default_light_blue)
                    filterPanelBinding.thurTv.setTextColorRes(if (customDays.thur) R.color.red else R.color.default_light_blue)
                    filterPanelBinding.friTv.setTextColorRes(if (customDays.fri) R.color.red else R.color.default_light_blue)
                    filterPanelBinding.satTv.setTextColorRes(if (customDays.sat) R.color.red else R.color.default_light_blue)

                    // Each weekday tap flips only the copied flag and redraws that one label.
                    // recurring.customRecurringDays is untouched until dismissal.
                    filterPanelBinding.sunTv.onClick {
                        customDays.sun = !customDays.sun
                        filterPanelBinding.sunTv.isSelected = customDays.sun
                        filterPanelBinding.sunTv.setTextColorRes(if (customDays.sun) R.color.red else R.color.default_light_blue)
                    }
                    filterPanelBinding.monTv.onClick {
                        customDays.mon = !customDays.mon
                        filterPanelBinding.monTv.isSelected = customDays.mon
                        filterPanelBinding.monTv.setTextColorRes(if (customDays.mon) R.color.red else R.color.default_light_blue)
                    }
                    filterPanelBinding.tueTv.onClick {
                        customDays.tue = !customDays.tue
                        filterPanelBinding.tueTv.isSelected = customDays.tue
                        filterPanelBinding.tueTv.setTextColorRes(if (customDays.tue) R.color.red else R.color.default_light_blue)
                    }
                    filterPanelBinding.wedTv.onClick {
                        customDays.wed = !customDays.wed
                        filterPanelBinding.wedTv.isSelected = customDays.wed
                        filterPanelBinding.wedTv.setTextColorRes(if (customDays.wed) R.color.red else R.color.default_light_blue)
                    }
                    filterPanelBinding.thurTv.onClick {
                        customDays.thur = !customDays.thur
                        filterPanelBinding.thurTv.isSelected = customDays.thur
                        filterPanelBinding.thurTv.setTextColorRes(if (customDays.thur) R.color.red else R.color.default_light_blue)
                    }
                    filterPanelBinding.friTv.onClick {
                        customDays.fri = !customDays.fri
                        filterPanelBinding.friTv.isSelected = customDays.fri
                        filterPanelBinding.friTv.setTextColorRes(if (customDays.fri) R.color.red else R.color.default_light_blue)
                    }
                    filterPanelBinding.satTv.onClick {
                        customDays.sat = !customDays.sat
                        filterPanelBinding.satTv.isSelected = customDays.sat
                        filterPanelBinding.satTv.setTextColorRes(if (customDays.sat) R.color.red else R.color.default_light_blue)
                    }

                    setView(filterPanelBinding.root)
                    // Runs on any dismissal, so the spinner type and toggled weekdays are written
                    // back however the dialog is closed.
                    setOnDismissListener {
                        recurring.customRecurringType = customRecurringType
                        recurring.customRecurringDays = customDays
                        // Any text that parses as an Int, including "0" or "-3", replaces the
                        // count. Empty or non-numeric text keeps the previous value.
                        filterPanelBinding.searchInput.text.toString().trim().toIntOrNull()?.let {
                            recurring.customRecurringValue = it
                        }
                        updateViews()
                    }
                    show()
                }
            }
        // toggle weekend
        requireView().findViewById<Switch>(R.id.weekendToggle)
            .setOnCheckedChangeListener { _, isChecked ->
                recurring.isWeekend = if (isChecked) "Y" else "N"
                // updateViews sets the switch back to isWeekend == "Y", which matches the new
                // state, so the checked-change listener is not fired a second time.
                updateViews()
            }
        // recurring time
        requireView().findViewById<View>(R.id.atLay)
            .onClick {
                // Opens a time picker seeded from recurringDate. The chosen time is delivered to
                // RecurringTimeListener, which is built with this fragment.
                val listener = RecurringTimeListener(this)
                val cal: Calendar = DateHelper.toCalendar(recurring.recurringDate)
                val timepickerdialog = TimePickerDialog()
                timepickerdialog.setAccentColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimaryLight),
                )
                // Arguments are hour, minute and second from recurringDate, and true for 24-hour
                // mode.
                timepickerdialog.initialize(
                    listener,
                    cal[Calendar.HOUR_OF_DAY],
                    cal[Calendar.MINUTE],
                    cal[Calendar.SECOND], true
                )
                // Hour and minute steps of 1, so every minute can be picked.
                timepickerdialog.setTimeInterval(1, 1)
                timepickerdialog.setOkColor(
                    ContextCompat.getColor(requireContext(), R.color.default_dark_blue1),
                )
                // Dark picker theme when the system night-mode bits equal UI_MODE_NIGHT_YES.
                timepickerdialog.setThemeDark(
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
                )
                timepickerdialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TimePickerReminderStyleOrange)
                timepickerdialog.show(requireActivity().supportFragmentManager, "")
            }
        // update repeat end date value
        requireView().findViewById<View>(R.id.endDateLay)
            .onClick {
                // Passes the whole working rule, under key "recurring", to the repeat-stop dialog.
                navigate(
                    R.id.action_recurringFragment_to_repeatStopDialogFragment,
                    bundleOf(
                        "recurring" to recurring,
                    ),
                )
            }
        // status picker
        requireView().findViewById<View>(R.id.statusLay)
            .onClick {
                // The status list dialog gets the project id and the current logStatusID; the
                // latter may still be "" if no status has been chosen yet.
                navigate(
                    R.id.action_recurringFragment_to_statusListDialogFragment,
                    bundleOf(
                        "prjID" to recurringViewModel.prjID,
                        "logStatusID" to recurring.logStatusID,
                    ),
                )
            }
        // save: update the template in detail mode, otherwise return the result
        requireView().findViewById<MaterialButton>(R.id.saveBtn)
            .onClick {
                // In detail mode the template is updated with toRecurringParams(). The result
                // arrives on updateTemplateLiveData, where a success navigates up.
                if (recurringViewModel.callFrom == "detail") {
                    taskDetailViewModel.updateTemplate(
                        recurringViewModel.taskID,
                        recurringViewModel.prjID,
                        recurring.toRecurringParams(),
                    )
                } else {
                    // Otherwise the rule goes back on an Intent under "recurring". The result is
                    // set only when activityTemplate is non-null, but the activity is finished in
                    // both cases.
                    val intent = Intent(requireContext(), ProjectContainFragment::class.java)
                    intent.putExtra("recurring", recurring)
                    activityTemplate?.apply {
                        setResult(Activity.RESULT_OK, intent)
                    }
                    finishBaseActivity()
                }
            }
        // Observers are attached before the first updateViews, and the datepicker is scrolled only
        // after setRecurring has run inside updateViews.
        handleTaskUpdateTemplate()
        handleCustomStatusList()
        updateViews()
        requireView().findViewById<SwitDatePicker>(R.id.datePickerView).scrollToToday()
    }

    private fun handleTaskUpdateTemplate() {
        // Only success and remote-error states are handled; any other ResultState is ignored.
        taskDetailViewModel.updateTemplateLiveData.observe(this) { result ->
            when (result) {
                is ResultState.OnSuccess<*> -> {
                    navigateUp()
                }
                is ResultState.OnRemoteError -> {
                    // These three codes get the info icon, and every other remote error code gets
                    // the danger icon.
                    val errorDrawable = arrayOf(
                        641,
                        642,
                        643,
                    )
                    ErrorDialogs.showErrorDialog(
                        requireContext(),
                        result.code,
                        if (errorDrawable.contains(result.code)) {
                            R.drawable.ic_dialog_info
                        } else {
                            R.drawable.ic_dialog_danger
                        },
                    )
                }
            }
        }
    }

    private fun handleCustomStatusList() {
        // The first status is the default selection. An empty logStatusID is filled from the first
        // "IN_PROGRESS" item, or failing that the first "NOT_STARTED" item. If neither exists, the
        // id stays "" while the first item's name is still shown.
        taskDetailViewModel.customStatusList.observe(this) { data ->
            selectedStatus = data!![0]
            if (recurring.logStatusID == "") {
                val inProgressItem =
                    data.firstOrNull { it.statusAttribute == "IN_PROGRESS" }
                if (inProgressItem != null) {
                    recurring.logStatusID = inProgressItem.statusID
                    selectedStatus = inProgressItem
                } else {
                    val notStartedItem =
                        data.firstOrNull { it.statusAttribute == "NOT_STARTED" }
                    if (notStartedItem != null) {
                        recurring.logStatusID = notStartedItem.statusID
                        selectedStatus = notStartedItem
                    }
                }
            } else {
                // An existing id is matched by statusID. If nothing matches, the first item is
                // shown but logStatusID is left as it was.
                val selectedItem = data.firstOrNull { it.statusID == recurring.logStatusID }
                if (selectedItem != null) {
                    selectedStatus = selectedItem
                }
            }
            // The label is written directly; updateViews does not touch the status text.
            requireView().findViewById<TextView>(R.id.statusValueView).text =
                if (selectedStatus != null) selectedStatus?.statusName else ""
        }
    }

    /**
     * Module-visible access to the working rule and to the redraw, for code outside this class.
     */
    internal fun recurringOf() = recurring

    internal fun refreshViewsOf() = updateViews()

    /**
     * Redraws the whole screen from recurring, so it must run after every change that affects what
     * is shown. It finishes by handing the rule to the datepicker.
     */
    private fun updateViews() {
        val recurringType = recurring.recurringType
        val repeatViews = arrayOf(
            requireView().findViewById<TextView>(R.id.noneFilter),
            requireView().findViewById<TextView>(R.id.dailyFilter),
            requireView().findViewById<TextView>(R.id.weeklyFilter),
            requireView().findViewById<TextView>(R.id.monthlyFilter),
            requireView().findViewById<TextView>(R.id.everyYearFilter),
            requireView().findViewById<TextView>(R.id.customFilter),
        )
        // The highlighted filter is found by the type's index in this list. Its order must match
        // repeatViews (none, daily, weekly, monthly, yearly, custom); an index past 5 would throw.
        val repeatViewsID = Const.TASK.RECURRING_TYPE.LIST

        for (item in repeatViews) {
            item.isSelected = false
            item.setTextColorRes(R.color.default_black)
        }
        // All six filters are reset first, then only the matching one is marked selected and drawn
        // red. A type not in the list leaves none highlighted.
        if (repeatViewsID.contains(recurringType)) {
            val idx = repeatViewsID.indexOf(recurringType)
            repeatViews[idx].isSelected = true
            (repeatViews[idx]).setTextColorRes(R.color.red)
        }
        // Sets which option rows are visible for each type. A type outside "N", "D", "M", "W", "Y"
        // and "C" leaves every visibility as it was.
        when (recurringType) {
            "N" -> {
                // "N" hides the option block and status row. cycleLay and the other rows keep
                // their previous visibility.
                requireView().findViewById<View>(R.id.optionLay).visibility = View.GONE
                requireView().findViewById<View>(R.id.optionDivider).visibility = View.GONE
                requireView().findViewById<View>(R.id.statusLay).visibility = View.GONE
            }
            "D" -> {
                requireView().findViewById<View>(R.id.optionLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.optionDivider).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.cycleLay).visibility = View.GONE
                requireView().findViewById<View>(R.id.excludeWeekendLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.atLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.endDateLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.statusLay).visibility = View.VISIBLE
            }
            "M", "W", "Y" -> {
                requireView().findViewById<View>(R.id.optionLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.optionDivider).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.cycleLay).visibility = View.GONE
                requireView().findViewById<View>(R.id.excludeWeekendLay).visibility = View.GONE
                requireView().findViewById<View>(R.id.atLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.endDateLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.statusLay).visibility = View.VISIBLE
            }
            "C" -> {
                requireView().findViewById<View>(R.id.optionLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.optionDivider).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.cycleLay).visibility = View.VISIBLE
                // For "C", the exclude-weekend row appears only when the custom cycle is daily.
                requireView().findViewById<View>(R.id.excludeWeekendLay).visibility = if (
                    recurring.customRecurringType == "D"
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                requireView().findViewById<View>(R.id.atLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.endDateLay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.statusLay).visibility = View.VISIBLE
            }
        }

        // The cycle text is built for every repeat type, not only "C". A type other than "D", "W"
        // or "M" leaves the previous text.
        when (recurring.customRecurringType) {
            "D" -> {
                requireView().findViewById<TextView>(R.id.weekTextView).text = StringBuilder()
                    .append(recurring.customRecurringValue)
                    .append(' ')
                    .append(
                        getString(
                            if (recurring.customRecurringValue > 1) {
                            R.string.custom_recurring_day_value
                            } else {
                                R.string.custom_recurring_day
                            },
                    ),
                ).toString()
            }
            "W" -> {
                // The plural string is used when the count is above 1, and weekly text also gets
                // getCustomWeekText appended. For example, a count of 2 gives "2 " +
                // custom_recurring_weeks + the weekday text.
                requireView().findViewById<TextView>(R.id.weekTextView).text = StringBuilder()
                    .append(recurring.customRecurringValue)
                    .append(' ')
                    .append(
                        getString(
                            if (recurring.customRecurringValue > 1) {
                            R.string.custom_recurring_weeks
                            } else {
                                R.string.custom_recurring_week
                            },
                        ),
                    ).append(recurring.getCustomWeekText(requireContext(), false)).toString()
            }
            "M" -> {
                requireView().findViewById<TextView>(R.id.weekTextView).text = StringBuilder()
                    .append(recurring.customRecurringValue)
                    .append(' ')
                    .append(
                        getString(
                            if (recurring.customRecurringValue > 1) {
                                R.string.custom_recurring_month_value
                                } else {
                                    R.string.custom_recurring_month
                                },
                            ),
                    ).toString()
            }
        }
        // Only "Y" turns the switch on; any other value shows it off.
        requireView().findViewById<Switch>(R.id.weekendToggle).isChecked = recurring.isWeekend == "Y"
        requireView().findViewById<TextView>(R.id.startDateValue).text = DateHelper.formatDate(
            requireContext(),
            1,
            recurring.recurringDate,
        )
        // End date is formatted with pattern id 9 when endType is "D". When it is "O", the
        // occurrence count is shown instead, and any other endType leaves both labels unchanged.
        if (recurring.endType == "D") {
            requireView().findViewById<TextView>(R.id.repeatStopView).text = getString(R.string.repeat_end_date)
            requireView().findViewById<TextView>(R.id.repeatStopValueView).text = DateHelper.formatDate(
                requireContext(),
                9,
                recurring.endDateValue,
            )
        } else if (recurring.endType == "O") {
            requireView().findViewById<TextView>(R.id.repeatStopView).text = getString(R.string.repeat_end_occurrences)
            requireView().findViewById<TextView>(R.id.repeatStopValueView).text = if (
                recurring.endOccurrenceValue == 1
            ) {
                // Singular string for exactly 1 occurrence, plural for every other count,
                // including 0.
                getString(R.string.total_occurrence, recurring.endOccurrenceValue)
            } else {
                getString(R.string.total_occurrences, recurring.endOccurrenceValue)
            }
        }
        // check save btn
        requireView().findViewById<MaterialButton>(R.id.saveBtn).isEnabled =
            if (recurring.endType == "O") {
                // Save rules: an occurrence limit needs any type but "N". A date limit needs
                // recurringDate on or before endDateValue, and outside edit mode "N" is also
                // blocked.
                recurring.recurringType != "N"
            } else {
                // In edit mode "N" is not blocked. For example, with a start of May 1 and an end
                // of Apr 30, save is disabled in both modes.
                if (recurringViewModel.isEdit) {
                    DateHelper.isOnOrBefore(
                        recurring.recurringDate,
                        recurring.endDateValue,
                    )
                } else {
                    if (recurring.recurringType == "N") {
                        false
                    } else {
                        DateHelper.isOnOrBefore(
                            recurring.recurringDate,
                            recurring.endDateValue,
                        )
                    }
                }
            }

        // The datepicker receives the same rule object, not a copy, after all fields above have
        // been read.
        requireView().findViewById<SwitDatePicker>(R.id.datePickerView).setRecurring(recurring)
    }

    /**
     * Sets only today's flag and never clears the others. The weekday comes from
     * Calendar.getInstance, which uses the device's default time zone.
     */
    private fun markTodayAsSelected(days: CustomRecurringDays) {
        val today: Calendar = Calendar.getInstance()
        when (today.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> days.sun = true
            Calendar.MONDAY -> days.mon = true
            Calendar.TUESDAY -> days.tue = true
            Calendar.WEDNESDAY -> days.wed = true
            Calendar.THURSDAY -> days.thur = true
            Calendar.FRIDAY -> days.fri = true
            Calendar.SATURDAY -> days.sat = true
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
