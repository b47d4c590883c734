/*
 * Hides the shimmer placeholder and submits the paged users at once, with no delay and no
 * lifecycle check. The commit callback is built with onDone and 0.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.paging.PagedList
import app.ui.workspace.ChipsScrollRunnable
import io.swit.base.database.model.User

internal suspend fun ShimmerHidePagingCoroutine(
    dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    pagedList: PagedList<User>,
    onDone: () -> Unit
) {
    dialog.binding.shimmerLay.visibility = View.GONE
    dialog.userAdapter.submitList(pagedList, ChipsScrollRunnable(onDone, 0))
}
