package io.swit.functions.project.task.detail

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of the second round profile view of the assignees layout;
 * selects the given assignees.
 */
internal class SecondRoundProfileCoroutine(
    private val fragment: TaskDetailFragment,
    private val assignees: List<String>?
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // The scope and view are unused; the captured assignees, possibly null, are selected.
        fragment.showAssigneeSelector(assignees.orEmpty())
    }
}
