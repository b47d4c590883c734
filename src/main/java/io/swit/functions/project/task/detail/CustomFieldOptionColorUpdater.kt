/*
 * Sets the picked status color on a custom field option item and asks the fragment's adapter to
 * redraw that item's position.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.CustomFieldAddOption
import io.swit.base.database.model.ProjectStatusColor

class CustomFieldOptionColorUpdater(
    private val item: Any,
    private val fragment: TaskCustomFieldAddFragment
) : Function1<ProjectStatusColor, Unit> {
    override fun invoke(color2: ProjectStatusColor) {
        (item as CustomFieldAddOption).color = color2
        fragment.adapter.let { (it.notifyItemChanged(it.currentList.indexOf((item)))) }
    }
}
