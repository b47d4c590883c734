/*
 * Turns a click on a custom task field into an editor chosen by field.type. OPTION, STRING and
 * DATE navigate with a bundle that carries the fragment's task ID, while NUMERIC opens a bottom
 * sheet in place.
 */
package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import app.binding.BottomSheetMenu
import app.databinding.ButtonInputBinding
import io.swit.R
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.TaskDefaultField
import app.utils.DateHelper
import app.database.converter.TypeTokens

internal class CustomFieldClick(
    private val field: TaskDefaultField,
    private val fragment: OverviewInTaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        // A type outside these four falls through, so the click does nothing.
        when (field.type) {
            "OPTION" -> {
                // OPTION content goes in as a JSON string through TypeTokens.baseRepo, unlike the
                // STRING and DATE branches, which pass the content object itself.
                fragment.navigate(
                    R.id.action_wholeTask_to_checkbox_edit, bundleOf(
                        "prjID" to fragment.projectId,
                        "taskID" to fragment.taskId,
                        "type" to "OPTION",
                        "content" to TypeTokens.baseRepo.toJson(field.content)
                    )
                )
            }
            "NUMERIC" -> {
                // The sheet binds a freshly inflated ButtonInputBinding to a CustomFieldEditBinder
                // that holds this field's content and the fragment.
                BottomSheetMenu(fragment.requireContext())
                    .bindContent(
                        ButtonInputBinding.inflate(
                            LayoutInflater.from(fragment.requireContext())
                        ), CustomFieldEditBinder(field.content, fragment)
                    )
            }
            "STRING" -> {
                fragment.navigate(
                    R.id.action_wholeTask_to_string_form, bundleOf(
                        "viewFlowType" to fragment.viewFlowType,
                       "viewType" to 1,
                        "prjID" to fragment.projectId,
                        "taskID" to fragment.taskId,
                        "type" to "STRING",
                        "content" to field.content
                    )
                )
            }
            "DATE" -> {
                // Only the first taskData is read; an empty list makes isEdit false, leaves both
                // dates null and sets isTime to false.
                val taskData = field.content.taskDatas.firstOrNull()
                fragment.navigate(
                    R.id.action_wholeTask_to_date_pick,
                    bundleOf(
                        "taskID" to fragment.taskId,
                        "isEdit" to (taskData != null),
                        "callFrom" to "task_detail_custom_date_field",
                        "dueTime" to DueTime().apply {
                            // A missing or empty dataValue keeps startDate null instead of calling
                            // parseDateOrNow; addedValue feeds endDate by the same rule.
                            this.startDate = taskData?.dataValue?.takeUnless { it.isEmpty() }?.let {
                                DateHelper.instance.parseDateOrNow(it, true)
                            }
                            this.endDate = taskData?.addedValue?.takeUnless { it.isEmpty() }?.let {
                                DateHelper.instance.parseDateOrNow(it, true)
                            }
                            this.isTime = taskData?.isTime ?: false
                        },
                        "content" to field.content
                    )
                )
            }
        }
    }
}
