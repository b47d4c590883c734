/*
 * Checks every status in the adapter's current list, mutating the items in place, makes them the
 * pending selection, redraws, and disables select-all.
 */
package io.swit.functions.project.task.filter

internal class SelectAllStatusesAction(private val fragment: TaskFilterStatusFragment) : () -> Unit {
    override fun invoke() {
        fragment.selectedStatusList.clear()
        fragment.selectedStatusList.addAll(fragment.statusAdapter.currentList.map { status ->
            status.apply {
                isChecked = true
            }
        })
        fragment.statusAdapter.notifyDataSetChanged()
        fragment.filterButton?.isEnabled = false
    }
}
