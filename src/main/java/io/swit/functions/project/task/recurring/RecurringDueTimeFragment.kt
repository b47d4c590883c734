/*
 * Lets the user choose how a recurrence ends, either by a date (type "D") or by an occurrence
 * count (type "O"), and returns the edited Recurring as a fragment result. onCreate loads the
 * "recurring" argument and keeps a snapshot of its end type, date and count. initView wires the
 * date picker, the count dialog and the two radio buttons, and each of them edits the shared
 * recurring and then calls refreshDueViews. refreshDueViews redraws the active row and enables
 * save only when the values differ from the snapshot. Save posts the result under
 * "dueTimeFragment" and navigates back.
 */
package io.swit.functions.project.task.recurring

import app.ui.actions.AlertDialogBuilder
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import com.google.android.material.button.MaterialButton
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Recurring
import app.utils.DateHelper
import app.utils.onClick
import java.util.Calendar
import java.util.Date

class RecurringDueTimeFragment :
    BaseFragment(),
    Toggleable,
    StringSupplier{
    override var layoutResource: Int?=R.layout.fragment_recurring_duetime
    /**
     * Working copy that every control edits; onCreate replaces it with the "recurring" argument,
     * or with a new Recurring when that entry is absent.
     */
    private var recurring:Recurring = Recurring()
    /**
     * Snapshot of the incoming end type, compared in refreshDueViews to detect a change.
     */
    private var endType:String = "D"

    override val isToggled: Boolean=true
    override val text2: String get() = getString(R.string.mob_end_recurrence)

    override fun initView() {
        super.initView()

        requireView().findViewById<TextView>(R.id.dueDateTv).onClick {
            // The picker opens on the current end date.
            val calendar: Calendar =  DateHelper.toCalendar(recurring.endDateValue)
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.StylePickerDialog,
                { _, year, month, day ->
                    requireView().findViewById<RadioButton>(R.id.dueDateRb).isChecked=true
                    // The picked day is written into the same calendar and passed through
                    // DateHelper.endOfDay; picking a date also switches the end type to "D".
                    recurring.endDateValue = DateHelper.endOfDay(calendar.apply {
                        set(year, month, day)
                    }.time, null)
                    recurring.endType = "D"
                    refreshDueViews()
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE))
            // Relabels the positive button; the dialog stays the click listener, so confirming
            // still delivers the date to the callback above.
            datePickerDialog.setButton(
                DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_confirm), datePickerDialog)
            val dp = datePickerDialog.datePicker
            // The earliest selectable date is midnight today, so past days cannot be picked; at
            // 15:30 the limit becomes 00:00:00.000 of the same day.
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY,getMinimum(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
                set(Calendar.SECOND, getMinimum(Calendar.SECOND))
                set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
            }.let {
                dp.minDate=it.timeInMillis
            }
            datePickerDialog.show()
        }
        requireView().findViewById<TextView>(R.id.occurenceTv).onClick {
            // Read before the dialog opens so the input field is prefilled with the current count.
            val endOccurrenceValue = recurring.endOccurrenceValue
            val dialogBuilder = AlertDialogBuilder(requireContext())
            dialogBuilder.setTitle(R.string.txt_recurring_occurrence_num)
            dialogBuilder.setOnInitListener { inputs, _ ->
                val editText = inputs.first() as EditText
                editText.setText(endOccurrenceValue.toString())
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.nextFocusForwardId = View.NO_ID
                editText.inputType=InputType.TYPE_CLASS_NUMBER.or(InputType.TYPE_NUMBER_FLAG_SIGNED)
            }
            // Non-numeric, zero or negative input leaves the count unchanged, but the end type
            // still switches to "O"; entering -3 keeps the old count and selects the occurrence
            // option.
            dialogBuilder.setOnConfirmListener { inputs, _ ->
                inputs.firstOrNull()?.toIntOrNull()?.let {endOccRent ->
                    if (endOccRent>0)
                        recurring.endOccurrenceValue = endOccRent
                }
                requireView().findViewById<RadioButton>(R.id.occurenceRb).isChecked=true
                recurring.endType = "O"
                refreshDueViews()
            }
            dialogBuilder.show()
        }
        // The radio buttons only switch the end type and keep the stored date and count, so
        // switching back shows the earlier value again.
        requireView().findViewById<RadioButton>(R.id.dueDateRb).onClick {
            recurring.endType = "D"
            refreshDueViews()
        }
        requireView().findViewById<RadioButton>(R.id.occurenceRb).onClick {
            recurring.endType = "O"
            refreshDueViews()
        }
        requireView().findViewById<MaterialButton>(R.id.saveBtn).onClick {
            // 点击完成按钮时返回当前的重复设置
            setFragmentResult("dueTimeFragment", bundleOf("recurring" to recurring))
            navigateUp()
        }
        // First draw, from the values loaded in onCreate.
        refreshDueViews()
    }

    /**
     * Returns the same object that the controls edit.
     */
    internal fun recurringOf() = recurring

    /**
     * Shows only the row of the active end type and syncs both radio buttons; any other end type
     * leaves the rows as they are, but the save button is still updated.
     */
    internal fun refreshDueViews(){
        if (recurring.endType=="D"){
            requireView().findViewById<TextView>(R.id.dueDateTv).text = DateHelper.formatDate(
                requireContext(), 9, recurring.endDateValue
            )
            requireView().findViewById<TextView>(R.id.dueDateTv).visibility= View.VISIBLE
            requireView().findViewById<TextView>(R.id.occurenceTv).visibility= View.GONE
            requireView().findViewById<RadioButton>(R.id.dueDateRb).isChecked=true
            requireView().findViewById<RadioButton>(R.id.occurenceRb).isChecked=false
        }else if (recurring.endType=="O"){
            requireView().findViewById<TextView>(R.id.occurenceTv).text =
                if (recurring.endOccurrenceValue>1)
                    getString(R.string.txt_recurring_end_by_occurrence,recurring.endOccurrenceValue)
                else
                    getString(R.string.txt_never)
            requireView().findViewById<TextView>(R.id.dueDateTv).visibility= View.GONE
            requireView().findViewById<TextView>(R.id.occurenceTv).visibility= View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.dueDateRb).isChecked=false
            requireView().findViewById<RadioButton>(R.id.occurenceRb).isChecked=true

        }
        // Save is disabled only when type, day and count all equal the snapshot; dates are
        // compared by day, and all three fields are checked whichever end type is active.
        requireView().findViewById<MaterialButton>(R.id.saveBtn).isEnabled=!(
                recurring.endType==endType &&
                        DateHelper.isSameDay(recurring.endDateValue,endDate) &&
                        recurring.endOccurrenceValue == endOccurrence
                )
    }
    /**
     * Starts one month ahead, but onCreate overwrites it with the argument's end date before any
     * view is drawn.
     */
    private var endDate: Date=Calendar.getInstance().also { it.add(Calendar.MONTH,+1) }.time
    private var endOccurrence:Int=1

    /**
     * requireArguments throws when the fragment has no arguments; the snapshot is taken here,
     * before initView, so later edits are compared against it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recurring=
            requireArguments().getParcelable("recurring") ?: Recurring()
        endType=recurring.endType
        endDate=recurring.endDateValue
        endOccurrence=recurring.endOccurrenceValue
    }

    /**
     * Nothing to reload; the views are redrawn by refreshDueViews.
     */
    override fun refresh() {}

}
