/*
 * Sets up and shows a date-picker bottom sheet for the current project. The initial date is read
 * from preferences under a key suffixed with the project ID, and the save button hands the view,
 * fragment and dialog to DatePickAction.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import app.database.converter.TypeTokens
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tramsun.libs.prefcompat.Pref
import java.util.Calendar
import java.util.Date

internal class RecentDatePickerSheet(private val fragment: ProjectContainFragment) : Function2<View, BottomSheetDialog, Unit> {

    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        //默认选中上次最近任务时间
        val json = Pref.getString("SHARED_PREFERENCE_KEY_RECENT_DATE" + fragment.projectId,
            TypeTokens.baseRepo.toJson(Date()))
        val date = TypeTokens.baseRepo.fromJson(json, Date::class.java)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val datePicker = view.findViewById<DatePicker>(R.id.indicator_date)
        // Calendar.MONTH is zero-based, as DatePicker.init expects, and the null listener installs
        // no per-change callback.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH), null)
        val buttonComplete = view.findViewById<Button>(R.id.saveBtn)
        buttonComplete.onClick(DatePickAction(view, fragment, dialog))
        dialog.show()
    }

}
