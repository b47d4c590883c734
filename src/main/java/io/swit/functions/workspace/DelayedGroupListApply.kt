package io.swit.functions.workspace
import androidx.lifecycle.whenResumed

import kotlinx.coroutines.delay

/**
 * Shows members for the given group list after a 300 ms pause.
 */
internal class DelayedGroupListApply(
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    private val list: List<String>
) {
    suspend operator fun invoke() {
        // wait briefly, then apply the result through the dialog's lifecycle
        delay(300)
        // The list is applied inside the dialog's lifecycle block, not straight after the delay.
        dialog.whenResumed {
            ApplyGroupListOnMain(dialog, list)()
        }
    }
}
