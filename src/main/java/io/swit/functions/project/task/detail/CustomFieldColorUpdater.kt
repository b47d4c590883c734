/*
 * Applies a picked status color to a multi-select custom field item and redraws that item's row in
 * the fragment's adapter.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.EditText
import io.swit.R
import io.swit.base.database.model.CustomFieldAddMultiSelect
import io.swit.base.database.model.ProjectStatusColor

class CustomFieldColorUpdater(
    private val item: Any,
    private val view: View,
    private val fragment: TaskCustomFieldAddFragment
) : Function1<ProjectStatusColor, Unit> {
    override fun invoke(color2: ProjectStatusColor) {
        (item as CustomFieldAddMultiSelect).color = color2
        (item as CustomFieldAddMultiSelect).name = view.findViewById<EditText>(R.id.edit_text).text.toString()
        fragment.adapter.let { (it.notifyItemChanged(it.currentList.indexOf((item)))) }
    }
}
