/*
 * Reacts to a changed dropdown option by redrawing that option's row, then checking again whether
 * the submit button should be enabled.
 */
package io.swit.functions.project.task.detail

import android.widget.Button
import io.swit.R
import io.swit.base.database.model.CustomFieldAddDropdown

class CustomFieldDropdownChangeHandler(private val fragment: TaskCustomFieldAddFragment): Function1<CustomFieldAddDropdown, Unit> {
    override fun invoke(it: CustomFieldAddDropdown) {
        // The row is found by its position in the adapter's current list; the button ends up
        // enabled only with both a name and valid options.
        fragment.adapter.notifyItemChanged(fragment.adapter.currentList.indexOf(it))
        //check save button status
        fragment.view?.findViewById<Button>(R.id.buttonSubmit)?.isEnabled = fragment.hasName() && fragment.hasValidOptions()
    }
}
