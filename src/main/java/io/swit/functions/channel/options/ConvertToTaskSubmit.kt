/*
 * Turns a chosen entity into a convert-to-task submission, collecting the fragment's current form
 * state at the moment of the call.
 */
package io.swit.functions.channel.options

import android.widget.EditText

import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

internal class ConvertToTaskSubmit(private val fragment: ConvertToTaskFragment) :
    (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        // The tag comes from the entity's chID, and the due date is the date field's raw text, or
        // empty when the text is null.
        fragment.submitConvertToTask(
            wsId = fragment.workspace.wsID,
            chId = fragment.selectedProjectId,
            tag = entity.chID,
            list = arrayOf(fragment.assignee.id),
            dueDate = fragment.requireView().findViewById<EditText>(R.id.inputDate).text?.toString() ?: "",
            note = fragment.getDescription().ifEmpty { "" }
        )

    }

}
