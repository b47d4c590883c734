/*
 * Turns a list of custom field entries into copy rows, records each field's ID in the fragment's
 * selected IDs, and refreshes the copy adapter. A null list does nothing, and elements that are
 * not TaskCustomFieldManagerContent are dropped.
 */
package io.swit.functions.project

import io.swit.base.database.model.ProjectCopyContent
import io.swit.base.database.model.TaskCustomFieldManagerContent

/**
 * Converts TaskCustomFieldManagerContent items to ProjectCopyContent and updates the copy list.
 */
internal class CustomFieldCopyHandler(
    private val fragment: ProjectAndBucketCopyFragment
) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        if (list != null) {
            val customFieldList = list.filterIsInstance<TaskCustomFieldManagerContent>()
            val customFieldCopyList = customFieldList.map {
                val data = ProjectCopyContent(
                    ProjectCopyContent.TYPE_CUSTOM_FIELD_NAME,
                    it.name,
                    it.customFiledID,
                    it.type
                )
                data.apply {
                    // Each title gets the converted type text appended in parentheses, as "Name
                    // (Type)".
                    title += " (${data.convertTypeToText})"
                }.also { copyContent ->
                    fragment.selectedCustomFieldIds.add(copyContent.customFieldId)
                }
            }
            // The list is stored on the fragment first because getCopyList reads it back from
            // there; the last flag is true only for the copy_bueckt type.
            fragment.copyList = customFieldCopyList
            fragment.copyAdapter.submitList(
                fragment.projectViewModel.getCopyList(
                    fragment.requireContext(),
                    fragment.copyList,
                    fragment.args.type == "copy_bueckt"
                )
            )
        }
    }
}
