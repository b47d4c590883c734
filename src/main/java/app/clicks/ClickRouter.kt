package app.clicks

import android.view.View
import com.google.android.material.search.SearchView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.swit.functions.member.MemberSortBottomSheetDialog

/**
 * Routes one click to an action picked by kind; target must be of the type that kind expects, or
 * the cast throws ClassCastException.
 */
class ClickRouter(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> SearchView.e((target as SearchView))
            1 -> {
                val dialog = target as DatePickerDialog
                dialog.tryVibrate()
                dialog.notifyOnDateListener()
                dialog.dismiss()
            }
            2 -> TimePickerDialog.z0((target as TimePickerDialog))
            3 -> (target as Function0<*>).invoke()
            else -> MemberSortBottomSheetDialog.SortDialog.toggleJobTitleSort(target as MemberSortBottomSheetDialog.SortDialog)
        }
    }
}
