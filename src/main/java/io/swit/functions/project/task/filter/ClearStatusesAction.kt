/*
 * Clears the pending status selection, unchecks every status in the adapter's list, re-enables the
 * select-all button and redraws the list.
 */
package io.swit.functions.project.task.filter

import io.swit.base.database.model.SimpleTaskStatus

internal class ClearStatusesAction(private val fragment: TaskFilterStatusFragment) : () -> Unit {
    override fun invoke() {
        fragment.selectedStatusList.clear()
        fragment.statusAdapter.currentList.filterIsInstance<SimpleTaskStatus>().forEach { it.isChecked = false }
        fragment.filterButton?.isEnabled = true
        fragment.statusAdapter.notifyDataSetChanged()
    }
}
