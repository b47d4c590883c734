/*
 * Waits 300 ms, then shows the given member IDs once the dialog reaches at least the resumed
 * state.
 */
package io.swit.functions.workspace

import androidx.lifecycle.whenResumed
import kotlinx.coroutines.delay

internal suspend fun DelayedApplyMembersCoroutine(
    dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    list: List<String>
) {
    delay(300L)
    dialog.whenResumed {
        dialog.showMembers(list)
    }
}
