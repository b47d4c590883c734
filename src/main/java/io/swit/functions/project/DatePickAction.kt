/*
 * Passes the day chosen in the sheet's date picker to the fragment as a local date, then closes
 * the sheet.
 */
package io.swit.functions.project

import android.view.View
import android.widget.DatePicker
import app.utils.*
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import java.util.Date

internal class DatePickAction(
  private val view: View,
  private val fragment: ProjectContainFragment,
  private val dialog: BottomSheetDialog
) : () -> Unit {
  override fun invoke() {
    val dp = view.findViewById<DatePicker>(R.id.datePicker)
    // DatePicker months count from zero, so month 2 and day 5 give "…-3-5", with no zero padding.
    val dateString = "${dp.year}-${dp.month + 1}-${dp.dayOfMonth}"
    fragment.onDateSelected(DateHelper.parseLocal(dateString))
    dialog.dismiss()
  }
}
