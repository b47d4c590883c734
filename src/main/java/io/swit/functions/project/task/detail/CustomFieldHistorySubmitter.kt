package io.swit.functions.project.task.detail

import io.swit.base.database.model.TaskCustomFieldHistory
import kotlin.jvm.internal.Lambda

/**
 * Submits the activities of the received custom field history to the history adapter.
 */
internal class CustomFieldHistorySubmitter(
    private val fragment: TaskCustomFieldInfoHistoryFragment
) : Lambda<Unit>(1), Function1<TaskCustomFieldHistory?, Unit> {
    override fun invoke(history: TaskCustomFieldHistory?) {
        // A null history submits a null list, which clears the adapter.
        fragment.historyAdapter.submitList(history?.activityes)
    }
}
