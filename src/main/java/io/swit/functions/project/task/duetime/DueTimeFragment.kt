/*
 * Runs the screen where a task's start and end dates are picked on a range calendar, with optional
 * times added through a dialog of time pickers. One mutable DueTime, built lazily from the
 * navigation arguments, is shared by the picker callback, the clear buttons, the time dialog and
 * the save handler. Each change to it is followed by refreshDateViews, which redraws the fields
 * and label and enables saving. On save, date-only values are moved onto UTC calendar days. The
 * result then goes to the task view model, to a view-flow action or back to the calling activity,
 * depending on where the screen was opened from. The view lookups at the end call requireView, so
 * they only work while the fragment has a view.
 */
package io.swit.functions.project.task.duetime
import androidx.appcompat.app.AlertDialog

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import app.databinding.EditFieldsBinding
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitRangeDatePicker
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.ResultState
import io.swit.functions.project.ProjectContainFragment
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import java.util.Calendar
import java.util.Date
import app.duetime.DueTimeFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.actions.AlertDialogBuilder
import app.utils.DateHelper
import utils.runWithViewFlow
import app.utils.onViewClick

/**
 * Declares a fixed toggled state and a title string through the two callback interfaces, and
 * leaves refresh empty.
 */
class DueTimeFragment : BaseFragment(), Toggleable, StringSupplier {

    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    internal val taskDetailViewModel: TaskDetailViewModel by viewModel()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    private val args: DueTimeFragmentArgs by navArgs()

    /**
     * Tells showDueTimeDialog which time input to focus first: true focuses the start-time input,
     * false the end-time input.
     */
    private var startFocused = false
    /**
     * Holds the time dialog while it is open, so a second tap on the time row does not stack
     * another dialog; onDialogDismissed clears it.
     */
    private var dialog: AlertDialog? = null
    override var layoutResource: Int? = R.layout.fragment_due_time

    /**
     * Built on first access from a copy of the argument values, so edits never touch the argument
     * object; with no arguments it stays an empty DueTime.
     */
    private val currentDueTime: DueTime by lazy {
        val dueTime = DueTime()
        dueTime.isTime = args.dueTime?.isTime ?: false

        // Without a time only the calendar day of the given date is kept
        dueTime.startDate = args.dueTime?.startDate?.let {
            val cal = Calendar.getInstance()
            if (dueTime.isTime) {
                cal.time = it
            } else {
                // The formatted UTC string is read by fixed positions, four year digits at 0,
                // month at 5 and day at 8. The month is lowered by one because Calendar months
                // start at zero, so "03" becomes 2.
                val utcString = DateHelper.formatUtc(it, 4)
                val year = utcString.substring(0, 4).toInt()
                val month = utcString.substring(5, 7).toInt() - 1
                val day = utcString.substring(8, 10).toInt()
                // set(year, month, day) replaces only the date fields; hour, minute and second
                // stay at the local clock time when getInstance ran.
                cal.set(year, month, day)
            }
            cal.time
        }

        // Same conversion as the start date: an end date without a time becomes the local day that
        // matches its UTC day.
        dueTime.endDate = args.dueTime?.endDate?.let {
            val cal = Calendar.getInstance()
            if (dueTime.isTime) {
                cal.time = it
            } else {
                val utcString = DateHelper.formatUtc(it, 4)
                val year = utcString.substring(0, 4).toInt()
                val month = utcString.substring(5, 7).toInt() - 1
                val day = utcString.substring(8, 10).toInt()
                cal.set(year, month, day)
            }
            cal.time
        }

        dueTime
    }

    /**
     * Alias of currentDueTime; every handler below mutates this one object in place.
     */
    private val dueTime get() = currentDueTime

    /**
     * Stays empty unless the screen edits an existing value; refreshDateViews compares it with
     * dueTime to decide whether saving is allowed.
     */
    private val initialDueTime: DueTime = DueTime()

    override val isToggled: Boolean
        get() = true

    override fun initView() {
        super.initView()

        // Copies are taken so the snapshot keeps the starting millisecond values while dueTime
        // changes later.
        if (args.isEdit) {
            dueTime.startDate?.let {
                initialDueTime.startDate = Date(it.time)
            }
            dueTime.endDate?.let {
                initialDueTime.endDate = Date(it.time)
            }
            initialDueTime.isTime = dueTime.isTime
        }

        // Loads the current range into the picker before scrolling it to the selected month.
        due_time_picker.setCalendar(dueTime)
        due_time_picker.scrollToSelectedMonth()

        val focusMode = false

        // The screen opens with the end field focused, so the picker starts in its end-date mode.
        setFocusedField(focusMode)
        // The keyboard stays hidden; the dates come only from the picker, and the times come only
        // from the dialog.
        startDateTv.showSoftInputOnFocus = false
        // Focus changes and clicks both go through setFocusedField, so the picker's mode follows
        // whichever field the user is on.
        startDateTv.setOnFocusChangeListener { _, hasFocus -> onStartFocusChanged(hasFocus) }
        startDateTv
            .onViewClick {
                setFocusedField(true)
            }

        endDateTv.showSoftInputOnFocus = false
        endDateTv.setOnFocusChangeListener { _, hasFocus -> onEndFocusChanged(hasFocus) }

        endDateTv
            .onViewClick {
                setFocusedField(false)
            }

        due_time_picker
            .setOnRangeCalendarClickListener(object :
                SwitRangeDatePicker.OnRangeCalendarClickListener {
                // A side is replaced only when it was empty, was cleared, or moved to another day.
                // Picking the same day again keeps the stored value, including any time on it. A
                // new day is passed through DateHelper.endOfDay together with the previous value.
                override fun onRangeSelected(startDate: Date?, endDate: Date?) {

                    if (dueTime.startDate == null || startDate == null ||
                        !DateHelper.isSameDay(dueTime.startDate!!, startDate)
                    ) {
                        dueTime.startDate = startDate?.let {
                            DateHelper.endOfDay(
                                it,
                                dueTime.startDate
                            )
                        }
                    }
                    if (dueTime.endDate == null || endDate == null ||
                        !DateHelper.isSameDay(dueTime.endDate!!, endDate)
                    ) {
                        dueTime.endDate =
                            endDate?.let { DateHelper.endOfDay(it, dueTime.endDate) }
                    }

                    refreshDateViews()
                }

                // Single-date picks are ignored; only the range callback updates the due time.
                override fun onSingleDateSelected(date: Date) {
                }
            })

        // The empty flags are captured now, so on confirm the dialog writes a time only to a side
        // that already showed a date.
        endTimeLay.onViewClick {
            showDueTimeDialog(
                startDateTv.text.isNullOrEmpty(),
                endDateTv.text.isNullOrEmpty()
            )
        }
        saveBtn.onViewClick {
            // Without a time only the year, month and day of the date are kept
            val startDateTmp = if (!dueTime.isTime && dueTime.startDate != null) {
                val startDateCal = DateHelper.getUtcCalendar()
                val s = DateHelper.formatLocal(dueTime.startDate!!)
                val year = s.substring(0, 4).toInt()
                val month = s.substring(5, 7).toInt() - 1
                val day = s.substring(8, 10).toInt()
                startDateCal.set(year, month, day)
                startDateCal.time
            } else {
                dueTime.startDate
            }

            val dueDateTmp = if (!dueTime.isTime && dueTime.endDate != null) {
                val dueDateCal = DateHelper.getUtcCalendar()
                val s = DateHelper.formatLocal(dueTime.endDate!!)
                val year = s.substring(0, 4).toInt()
                val month = s.substring(5, 7).toInt() - 1
                val day = s.substring(8, 10).toInt()
                dueDateCal.set(year, month, day)
                dueDateCal.time
            } else {
                dueTime.endDate
            }

            // A new DueTime carries the converted values, so the on-screen object keeps its local
            // dates if the user stays on the screen.
            val updatedDueTime = DueTime(
                startDateTmp,
                dueDateTmp,
                dueTime.isTime
            )

            // The default date field saves through the view model, whose result is observed below.
            // The custom field hands the value to a view-flow action. Any other caller gets the
            // value back as the "dueTime" extra of an OK result, and the activity is then
            // finished.
            when (args.callFrom) {
                "task_detail_default_date_field" -> taskDetailViewModel.updateDueTime(args.taskID, updatedDueTime)
                "task_detail_custom_date_field" -> runWithViewFlow(viewFlowViewModel, 3, DueTimeUpdateAction(this, updatedDueTime))
                else -> {
                    val intent = Intent(requireContext(), ProjectContainFragment::class.java)
                    intent.putExtra("dueTime", updatedDueTime)
                    activityTemplate?.setResult(Activity.RESULT_OK, intent)
                    finishBaseActivity()
                }
            }
        }

        // Clearing either date also turns off isTime, so the time shown on the other side is
        // dropped as well; the picker is then reloaded with the reduced range.
        startDateClearButton.onViewClick {
            startDateTv.setText("")
            dueTime.startDate = null
            dueTime.isTime = false
            due_time_picker.setCalendar(dueTime)
            refreshDateViews()
        }

        endDateClearButton.onViewClick {
            endDateTv.setText("")
            dueTime.endDate = null
            dueTime.isTime = false
            due_time_picker.setCalendar(dueTime)
            refreshDateViews()
        }

        // Only the view-model save path produces these results. Success leaves the screen, a
        // remote error shows its code in a dialog, and any other state is ignored.
        taskDetailViewModel.updateDueTimeLiveData.observe(this) {
            when (it) {
                is ResultState.OnSuccess -> {
                    navigateUp()
                }
                is ResultState.OnRemoteError -> {
                    ErrorDialogs.showError(requireContext(), it.code) { }
                }
                else -> {}
            }
        }
        // The first render fills the fields, the label, the save button state and the clear
        // buttons from the loaded values.
        refreshDateViews()
    }

    /**
     * Records the chosen side, moves focus there and tells the picker which end of the range the
     * next tap sets.
     */
    private fun setFocusedField(focusStart: Boolean) {
        startFocused = focusStart
        if (focusStart) {
            startDateTv.requestFocus()
        } else {
            endDateTv.requestFocus()
        }
        due_time_picker.setFocusMode(focusStart)
    }

    /**
     * Re-renders everything that depends on dueTime; every mutation in this fragment is followed
     * by a call here.
     */
    private fun refreshDateViews() {
        if (dueTime.startDate != null) {
            startDateTv
                .setText(DateHelper.formatLocalized(dueTime.startDate!!, requireContext(), 12, true))
        } else {
            startDateTv.setText("")
        }
        if (dueTime.endDate != null) {
            endDateTv
                .setText(DateHelper.formatLocalized(dueTime.endDate!!, requireContext(), 12, true))
        } else {
            endDateTv.setText("")
        }

        val dateTimeLabel = due_date_time_label
        val dateTimeArray = ArrayList<String>()

        val hasStartTime = dueTime.isTime && (dueTime.startDate != null)
        val hasEndTime = dueTime.isTime && (dueTime.endDate != null)

        // The label lists the times that exist and puts a placeholder string where one side is
        // missing. With only a start time it reads "start, mob_end_time"; with only an end time it
        // reads "mob_start_time, end"; with both it reads "start, end". With neither it shows the
        // combined placeholder.
        if (hasStartTime) {
            val conjunction = if (!hasEndTime) getString(R.string.mob_end_time) else ""
            dateTimeArray.add(DateHelper.formatDate(requireContext(), 1, dueTime.startDate!!))
            if (conjunction.isNotEmpty()) {
                dateTimeArray.add(conjunction)
            }
        }
        if (hasEndTime) {
            val conjunction = if (!hasStartTime) getString(R.string.mob_start_time) else ""
            if (conjunction.isNotEmpty()) {
                dateTimeArray.add(conjunction)
            }
            dateTimeArray.add(DateHelper.formatDate(requireContext(), 1, dueTime.endDate!!))
        }

        dateTimeLabel.text = if (!hasStartTime && !hasEndTime) {
            getString(R.string.mob_start_time_end_time)
        } else {
            dateTimeArray.joinToString(", ")
        }

        // Enable submit button if there is any edit
        val submitBtn = saveBtn
        // A new value can be saved once any date exists. An edit can be saved when either side
        // gained or lost a date, or changed by even one millisecond, or when the time flag
        // flipped. For example, moving a start time by one minute changes .time and enables the
        // button.
        submitBtn.isEnabled = if (!args.isEdit) {
            dueTime.startDate != null || dueTime.endDate != null
        } else {
            val initialStart = initialDueTime.startDate
            val currentStart = dueTime.startDate
            val isStartDateUpdated = currentStart == null && initialStart != null || currentStart != null && initialStart == null ||
                    currentStart != null && initialStart != null && currentStart.time != initialStart.time ||
                    dueTime.isTime != initialDueTime.isTime
            val initialEnd = initialDueTime.endDate
            val currentEnd = dueTime.endDate
            val isDueDateUpdated = currentEnd == null && initialEnd != null || currentEnd != null && initialEnd == null ||
                    currentEnd != null && initialEnd != null && currentEnd.time != initialEnd.time ||
                    dueTime.isTime != initialDueTime.isTime
            isStartDateUpdated || isDueDateUpdated
        }

        // The clear buttons follow the field text that was just set, so they show only when a date
        // is displayed.
        startDateClearButton.visibility =
            if (startDateTv.text.toString().isBlank()
            ) View.GONE else View.VISIBLE
        endDateClearButton.visibility =
            if (endDateTv.text.toString().isBlank()
            ) View.GONE else View.VISIBLE
    }

    /**
     * Uses the name of the passed content as the title, falls back to a fixed string when there is
     * no content, and gives an empty title when the content has no name.
     */
    override val text2: String
        get() = if (args.content == null) {
            getString(R.string.mob_task_copy_option_date)
        } else {
            args.content?.name ?: ""
        }

    private fun onDialogDismissed() {
        dialog = null
    }

    private fun onStartFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setFocusedField(true)
        }
    }

    private fun onEndFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setFocusedField(false)
        }
    }

    /**
     * The dialog works on copies of the dates and on a local isTime flag. Nothing reaches dueTime
     * until Confirm, so Cancel or dismissing the dialog discards every time change.
     */
    private fun showDueTimeDialog(nullStartDate: Boolean, nullEndDate: Boolean) {
        if (dialog == null || dialog?.isShowing != true) {

            // A missing date becomes the current moment so the time pickers have a base. Such a
            // side is not written back, because its empty flag blocks the assignment on confirm.
            val startDate = if (dueTime.startDate != null) Date(dueTime.startDate!!.time) else Date()
            val endDate = if (dueTime.endDate != null) Date(dueTime.endDate!!.time) else Date()

            var isTime = dueTime.isTime

            val builder = AlertDialogBuilder(requireContext())
            builder.setTitle(R.string.mob_add_time)

            // descriptionInput holds the start time and titleInput holds the end time; focus
            // follows startFocused.
            val binding = EditFieldsBinding.inflate(layoutInflater).apply {
                if (startFocused) {
                    descriptionInput.requestFocus()
                } else {
                    titleInput.requestFocus()
                }
                setTitle(getString(R.string.mob_add_time))
                if (isTime && dueTime.startDate != null) {
                    descriptionInput.setText(DateHelper.formatDate(requireContext(), 1, startDate))
                }
                if (isTime && dueTime.endDate != null) {
                    titleInput.setText(DateHelper.formatDate(requireContext(), 1, endDate))
                }
                // The clear icons are set once, when the dialog is built, and only for a field
                // that holds a time and has focus.
                rightIcon.visibility = if (isTime && descriptionInput.isFocused) View.VISIBLE else View.GONE
                leftIcon.visibility = if (isTime && titleInput.isFocused) View.VISIBLE else View.GONE
                // Clearing one input keeps isTime on only while the other input still has text;
                // the time on the Date copy itself is left unchanged.
                rightIcon.onViewClick {
                    descriptionInput.setText("")
                    isTime = !titleInput.text.isNullOrEmpty()
                }
                leftIcon.onViewClick {
                    titleInput.setText("")
                    isTime = !descriptionInput.text.isNullOrEmpty()
                }
            }

            // Without an existing time the picker opens at the current clock time, the fallback
            // used in showTimePicker.
            val startTimePickerDate = if (isTime) startDate else null
            val startTimePickerAction = {
                showTimePicker(TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, second ->
                    startDate.hours = hourOfDay
                    startDate.minutes = minute
                    startDate.seconds = second
                    isTime = true
                    binding.descriptionInput.setText(DateHelper.formatDate(requireContext(), 1, startDate))
                }, startTimePickerDate)
            }
            // Both gaining focus and clicking open the start-time picker.
            binding.descriptionInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) startTimePickerAction()
            }
            binding.descriptionInput.onViewClick { startTimePickerAction() }

            val endTimePickerDate = if (isTime) endDate else null
            val endTimePickerAction = {
                showTimePicker(TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, second ->
                    endDate.hours = hourOfDay
                    endDate.minutes = minute
                    endDate.seconds = second
                    isTime = true
                    binding.titleInput.setText(DateHelper.formatDate(requireContext(), 1, endDate))
                }, endTimePickerDate)
            }
            // Both gaining focus and clicking open the end-time picker.
            binding.titleInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) endTimePickerAction()
            }
            binding.titleInput.onViewClick { endTimePickerAction() }

            builder.setView(binding.root)
            // Confirm applies the chosen times only to sides that had a date and stores the flag,
            // then redraws the screen.
            builder.multiButton {
                leftButton(R.string.int_cancel)
                rightButton(R.string.int_confirm) {
                if (!nullStartDate) {
                    dueTime.startDate = startDate
                }
                if (!nullEndDate) {
                    dueTime.endDate = endDate
                }
                dueTime.isTime = isTime
                refreshDateViews()
                }
            }
            builder.setOnDismissListener { onDialogDismissed() }
            // Keeps the keyboard hidden, since both inputs are filled by the time pickers.
            dialog = builder.show().apply {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }

    /**
     * Opens the library's time picker in 24-hour mode, with steps of one hour and one minute. Its
     * colours are taken from resources, and the dark theme is used when the device is in night
     * mode.
     */
    private fun showTimePicker(
        listener: TimePickerDialog.OnTimeSetListener,
        date: Date?
    ) {
        val timePicker = TimePickerDialog().apply {
            setAccentColor(ContextCompat.getColor(this@DueTimeFragment.requireContext(), R.color.colorGray500))
            initialize(
                listener,
                date?.hours ?: Date().hours,
                date?.minutes ?: Date().minutes,
                date?.seconds ?: Date().seconds, true
            )
            setTimeInterval(1, 1)
            setOkColor(ContextCompat.getColor(this@DueTimeFragment.requireContext(), R.color.colorGray700))
            setThemeDark((this@DueTimeFragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        }
        timePicker.show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    /**
     * Nothing here reloads data; the screen only shows what it got from its arguments.
     */
    override fun refresh() {}
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_due_time
private val androidx.fragment.app.Fragment.due_date_time_label get() = requireView().findViewById<android.widget.TextView>(R.id.due_date_time_label)
/**
 * Each access runs findViewById again and throws if the fragment has no view at that moment.
 */
private val androidx.fragment.app.Fragment.due_time_picker get() = requireView().findViewById<SwitRangeDatePicker>(R.id.due_time_picker)
private val androidx.fragment.app.Fragment.endDateClearButton get() = requireView().findViewById<View>(R.id.endDateClearButton)
private val androidx.fragment.app.Fragment.endDateTv get() = requireView().findViewById<android.widget.TextView>(R.id.endDateTv)
internal val androidx.fragment.app.Fragment.endTimeClearButton get() = requireView().findViewById<View>(R.id.endTimeClearButton)
private val androidx.fragment.app.Fragment.endTimeLay get() = requireView().findViewById<View>(R.id.endTimeLay)
private val androidx.fragment.app.Fragment.endTimeTv get() = requireView().findViewById<android.widget.TextView>(R.id.endTimeTv)
private val androidx.fragment.app.Fragment.saveBtn get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.saveBtn)
private val androidx.fragment.app.Fragment.startDateClearButton get() = requireView().findViewById<View>(R.id.startDateClearButton)
private val androidx.fragment.app.Fragment.startDateTv get() = requireView().findViewById<android.widget.TextView>(R.id.startDateTv)
internal val androidx.fragment.app.Fragment.startTimeClearButton get() = requireView().findViewById<View>(R.id.startTimeClearButton)
private val androidx.fragment.app.Fragment.startTimeTv get() = requireView().findViewById<android.widget.TextView>(R.id.startTimeTv)
