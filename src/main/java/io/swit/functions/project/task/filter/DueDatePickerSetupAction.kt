/*
 * Fills a bottom-sheet dialog with a date picker preset to the view model's committed due date.
 * Saving turns the picked day into a TYPE_SET selection on the fragment, shows it formatted in the
 * due-date label and dismisses the dialog. ShowDueDatePickerAction passes this to BottomSheetMenu
 * as its setup callback.
 */
package io.swit.functions.project.task.filter

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import app.utils.DateHelper
import app.utils.onClick
import java.util.Calendar
import java.util.Date

internal class DueDatePickerSetupAction(val fragment: TaskFilterDueDateFragment) :
    (View, BottomSheetDialog) -> Unit {
    override fun invoke(dialogView: View, dialog: BottomSheetDialog) {
        dialog.setContentView(dialogView)
        val calendar = Calendar.getInstance()
        // The picker starts from the committed date in the view model, not from the fragment's
        // pending selection.
        calendar.time = fragment.viewModel.selectedDueDate.second
        val datepicker = dialogView.findViewById<DatePicker>(R.id.datepicker)
        datepicker.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], null)
        dialogView.findViewById<View>(R.id.saveBtn).onClick {
            // DatePicker months are zero-based, hence the +1; picker month 0 with day 5 yields
            // "<year>-1-5", with no zero padding.
            val strDate = "${datepicker.year}-${datepicker.month + 1}-${datepicker.dayOfMonth}"
            val date = DateHelper.parseLocal(strDate)
            val radioDueDateSet =
                fragment.requireView().findViewById<SwitRadioButton>(R.id.setDateRb)
            fragment.checkRadioButton(radioDueDateSet)
            fragment.selectedDueDate = Pair("TYPE_SET", date)
            val dateString = DateHelper
                .formatDate(fragment.requireContext(), 9, date)
            val dueDate = fragment.requireView().findViewById<TextView>(R.id.dueDate)
            dueDate.text = dateString
            dialog.dismiss()
        }
        dialog.show()
    }
}
