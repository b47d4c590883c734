/*
 * Closes the year list of a range date picker and moves the picker to the chosen year's date.
 */
package io.swit.functions.approval

import android.view.View
import app.databinding.RangeDatePickerBinding
import io.swit.base.abstracts.BaseDestinationFragment
import java.util.Date

internal class HideYearSelectAction(
    private val fragment: BaseDestinationFragment<RangeDatePickerBinding>,
    private val item: Any?,
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.recyclerList.visibility = View.GONE
        // The item is cast to Date, so any other type throws here.
        fragment.binding.datePicker.scrollToDate((item as Date))
    }
}
