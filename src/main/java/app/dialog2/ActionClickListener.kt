/*
 * Dispatches one click handler by a kind code, with the target object cast to the type that code
 * expects. A target whose type does not match its kind throws ClassCastException on click. Kind 1
 * applies name sorting on a member sort dialog, kind 2 forwards the click to a ConstraintLayout,
 * and every other code above 2 cancels a company info dialog.
 */
package app.dialog2

import android.app.Dialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.company.CompanyInfoDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.swit.functions.member.MemberSortBottomSheetDialog
import io.swit.functions.saved.SavedContentFragment

class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> TimePickerDialog.A0(target as TimePickerDialog)
            1 -> MemberSortBottomSheetDialog.SortDialog.applyNameSort(target as MemberSortBottomSheetDialog.SortDialog)
            2 -> {
                val recyclerView = target as ConstraintLayout
                val index = SavedContentFragment.DEFAULT_INDEX
                // The click is re-dispatched to the layout's own click listener, if it has one.
                recyclerView.performClick()
            }
            else -> {
                val dialog: Dialog = target as CompanyInfoDialog
                // Cancelling only while showing avoids acting on a dialog that is already
                // dismissed.
                if (dialog.isShowing) {
                    dialog.cancel()
                }
            }
        }
    }
}
