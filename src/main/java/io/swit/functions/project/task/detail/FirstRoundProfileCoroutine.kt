package io.swit.functions.project.task.detail

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of the first round profile view of the assignees layout;
 * selects the given assignees.
 */
internal class FirstRoundProfileCoroutine(
    private val fragment: TaskDetailFragment,
    private val assignees: List<String>?
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // The scope and clicked view are unused; only the captured assignees matter, and they may
        // be null.
        fragment.showAssigneeSelector(assignees ?: emptyList())
    }
}
