/*
 * Routes clicks from one listener to one of several actions, chosen by the integer kind given at
 * construction, with target cast to the type that kind needs. Kind 0 clears a SearchView, kinds 1
 * and 2 finish a picker dialog, kind 3 runs a no-argument function, and every other kind toggles
 * the job-title sort of a SortDialog.
 */
package app.clicks

import android.view.View
import com.google.android.material.search.SearchView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.swit.functions.member.MemberSortBottomSheetDialog

class ClickRouter(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The cast in each branch throws ClassCastException if target does not match the kind it
        // was paired with.
        when (kind) {
            0 -> (target as SearchView).run {
                clearText()
                if (isAutoShowKeyboard) requestFocusAndShowKeyboard()
            }
            1 -> {
                val dialog = target as DatePickerDialog
                dialog.tryVibrate()
                // The listener is notified before dismiss, so the callback still runs while the
                // dialog is showing.
                dialog.notifyOnDateListener()
                dialog.dismiss()
            }
            2 -> {
                // The time picker's OK button (its typed-keyboard finish is private to the library)
                val dialog = target as TimePickerDialog
                dialog.tryVibrate()
                dialog.notifyOnDateListener()
                dialog.dismiss()
            }
            3 -> (target as Function0<*>).invoke()
            else -> MemberSortBottomSheetDialog.SortDialog.toggleJobTitleSort(target as MemberSortBottomSheetDialog.SortDialog)
        }
    }
}
