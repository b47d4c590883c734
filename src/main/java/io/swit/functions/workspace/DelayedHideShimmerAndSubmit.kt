/*
 * Waits 300 ms, then, once the dialog is resumed, delegates to HideShimmerAndSubmitPaging, which
 * hides the shimmer, submits the paged users and calls onDone after the adapter commits them.
 */
package io.swit.functions.workspace
import androidx.lifecycle.whenResumed

import androidx.paging.PagedList
import io.swit.base.database.model.User
import kotlinx.coroutines.delay

internal class DelayedHideShimmerAndSubmit(
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    private val pagingData: PagedList<User>,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        // wait briefly, then apply the result through the dialog's lifecycle
        delay(300)
        dialog.whenResumed {
            HideShimmerAndSubmitPaging(dialog, pagingData, onDone)()
        }
    }
}
