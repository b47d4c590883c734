/*
 * Reads the template name from the sheet's text field and the view model's current assignees and
 * recurrence, then passes them to createTemplate. It dismisses the sheet only if it is still
 * showing.
 */
package io.swit.functions.project

import android.widget.EditText
import io.swit.base.database.model.SimpleUser
import io.swit.viewmodels.RecurringData
import com.google.android.material.bottomsheet.BottomSheetDialog

class SaveTemplateAction(val fragment: ProjectTemplateListFragment, val sheet: BottomSheetDialog) : () -> Unit {

    override fun invoke() {
        ProjectTemplateListFragment.createTemplate(fragment,
                sheet.findViewById<EditText>(2131365672)!!.text.trim(),
                (fragment.taskViewModel.selectedAssigneesObserver.value as List<SimpleUser>?)?.map { user -> user.userID },
                (fragment.taskViewModel.selectedRecurringObserver.value as RecurringData?)?.recurring)
        if (sheet.isShowing) {
            sheet.dismiss()
        }
    }
}
