/*
 * Opens the all-relevant destination from the task's more menu with workspace, project and task
 * ids, then dismisses the bottom sheet. The scope and view arguments are not used.
 */
package io.swit.functions.project.task.detail

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.UserTask
import kotlinx.coroutines.CoroutineScope

internal class TaskMoreNavigateAction(
    private val fragment: TaskDetailFragment,
    private val dialog: BottomSheetDialog,
    private val task: UserTask,
) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        // When the fragment's workspaceID is empty, the task's own wsID is used instead; for
        // example, an empty workspaceID with a task wsID of "W1" sends "W1".
        fragment.navigate(
            R.id.host_to_allRelevantFragment,
            bundleOf(
                "wsID" to (fragment.workspaceID.ifEmpty { task.task.wsID }),
                "prjID" to fragment.projectId,
                "taskID" to fragment.taskId,
            ),
        )
        dialog.dismiss()
    }
}
