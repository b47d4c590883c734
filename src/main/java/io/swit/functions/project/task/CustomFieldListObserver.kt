/*
 * Casts each emitted value to a nullable list of custom fields and submits it to the fragment's
 * adapter, passing a ContentUpdateRunnable built from the same list and fragment.
 */
package io.swit.functions.project.task

import io.swit.base.database.model.TaskCustomFieldContent
import app.task.ui.ContentUpdateRunnable

internal class CustomFieldListObserver(
    private val fragment: TaskCustomFieldManageFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fieldList = value as List<TaskCustomFieldContent>?
        val adapter = TaskCustomFieldManageFragment.getAdapterFor(fragment)
        adapter.submitList(fieldList, ContentUpdateRunnable(fieldList, fragment))
    }
}
