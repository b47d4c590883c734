package io.swit.viewmodels

import android.content.Context
import io.swit.base.database.model.TaskCustomFieldManagerContent

/**
 * Processes the loaded custom field list for the selected field type.
 */
internal class ManageFieldListCallback(
    private val fieldType: Array<String>,
    private val viewModel: TaskDetailViewModel,
    private val context: Context
) : (List<TaskCustomFieldManagerContent>) -> Unit {
    override fun invoke(manageFieldList: List<TaskCustomFieldManagerContent>) {
        // Only the first element of fieldType is used, so an empty array throws here.
        viewModel.processCustomField(false, false, fieldType[0], manageFieldList, context)
    }
}
