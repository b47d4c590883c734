/*
 * Applies a picked status color to a multi-select custom field row and then refreshes that row in
 * the fragment's list adapter.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.EditText
import io.swit.R
import io.swit.base.database.model.CustomFieldAddMultiSelect
import io.swit.base.database.model.ProjectStatusColor
import kotlin.jvm.internal.Lambda

class ColorSelectionHandler(
    private val item: Any,
    private val view: View,
    private val fragment: TaskCustomFieldAddFragment,
) : Lambda<Unit>(1),
    Function1<ProjectStatusColor, Unit> {
    override fun invoke(color: ProjectStatusColor) {
        (item as CustomFieldAddMultiSelect)
            .apply {
                this.color = color
                // The row's current EditText text is copied into name along with the color, before
                // the row is redrawn.
                name = view.findViewById<EditText>(R.id.title).text.toString()
            }.also {
                with(fragment.adapter) {
                    notifyItemChanged(currentList.indexOf(item))
                }
            }
    }
}
