/*
 * Fills a bottom sheet for choosing the task view type and then shows it. The radio buttons are
 * synced to the viewType held in taskViewModel, with "statuses" as the default when none is set.
 * Each row gets a click action that receives both the fragment and the dialog, so that action can
 * apply the choice and close the sheet.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.viewmodels.TaskData

class ViewTypeSheetInitializer(
    private val fragment: ProjectContainFragment
) : (View, BottomSheetDialog) -> Unit {

    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        // Only "statuses", "bucket" and "assign" are matched; any other viewType leaves all three
        // radios as they were inflated.
        when(fragment.taskViewModel.objMutableLiveData.value?.viewType?: "statuses") {
            "statuses" -> {
                view.findViewById<SwitRadioButton>(R.id.radio_type_status).isChecked = true
                view.findViewById<SwitRadioButton>(R.id.radio_type_bucket).isChecked = false
                view.findViewById<SwitRadioButton>(R.id.radio_type_role).isChecked = false
            }
            "bucket" -> {
                view.findViewById<SwitRadioButton>(R.id.radio_type_status).isChecked = false
                view.findViewById<SwitRadioButton>(R.id.radio_type_bucket).isChecked = true
                view.findViewById<SwitRadioButton>(R.id.radio_type_role).isChecked = false
            }
            "assign" -> {
                view.findViewById<SwitRadioButton>(R.id.radio_type_status).isChecked = false
                view.findViewById<SwitRadioButton>(R.id.radio_type_bucket).isChecked = false
                view.findViewById<SwitRadioButton>(R.id.radio_type_role).isChecked = true
            }
        }
        // Click handlers sit on the rows, not the radios; the "assign" choice is wired to the
        // viewTypeTeam row and shown by radio_type_role.
        view.findViewById<ConstraintLayout>(R.id.viewTypeStatus).onClick(StatusViewTypeAction(fragment,dialog))
        view.findViewById<ConstraintLayout>(R.id.viewTypeBucket).onClick(BucketChoiceAction(fragment,dialog))
        view.findViewById<ConstraintLayout>(R.id.viewTypeTeam).onClick(AssignChoiceAction(fragment,dialog))
        // Shown last, so the sheet opens with its selection and handlers already in place.
        dialog.show()
    }
}
