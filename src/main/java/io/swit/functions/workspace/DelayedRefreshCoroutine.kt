/*
 * Waits 300 ms and then, once the dialog is resumed, hides the shimmer placeholder and hands the
 * paged users to the adapter.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.lifecycle.whenResumed
import androidx.paging.PagedList
import io.swit.base.database.model.User
import kotlinx.coroutines.delay
import app.ui.workspace.ScrollToTopRunnable

internal suspend fun DelayedRefreshCoroutine(
    dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    pagedList: PagedList<User>,
    onDone: () -> Unit
) {
    delay(300)
    dialog.whenResumed {
        dialog.binding.shimmerLay.visibility = View.GONE
        // The runnable passed to submitList runs after the list is committed, built with onDone
        // and 0.
        dialog.userAdapter.submitList(pagedList, ScrollToTopRunnable(onDone, 0))
    }
}
