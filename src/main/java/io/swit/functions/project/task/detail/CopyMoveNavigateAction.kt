/*
 * Opens the copy path options screen with the workspace, the task, the chosen project and the
 * bucket, always flagged as a copy rather than a move.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf

internal class CopyMoveNavigateAction(val fragment: TaskDetailCopyFragment) : () -> Unit {
    override fun invoke() {
        // Nothing happens until a project has been selected.
        if (fragment.selectedProjectID.isNotEmpty()) fragment.navigate(
            R.id.copyPathOptionsFragment,
            bundleOf(
                Pair("wsID", fragment.copyOptions.wsID),
                Pair("taskID", fragment.copyOptions.taskID),
                Pair("prjID", fragment.selectedProjectID),
                Pair("selectID", fragment.selectedBucketID),
                Pair("isMove", false)
            )
        )
    }

}
