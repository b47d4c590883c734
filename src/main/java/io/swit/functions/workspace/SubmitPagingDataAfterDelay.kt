/*
 * Waits 300 ms, then hides the shimmer and submits the paged users inline, the same steps
 * HideShimmerAndSubmitPaging performs.
 */
package io.swit.functions.workspace
import androidx.lifecycle.whenResumed

import android.view.View
import androidx.paging.PagedList
import io.swit.base.database.model.User
import kotlinx.coroutines.delay

internal class SubmitPagingDataAfterDelay(
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    private val pagingData: PagedList<User>,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        // wait briefly, then apply the result through the dialog's lifecycle
        delay(300)
        // The block runs only once the dialog is resumed; if its lifecycle is destroyed first, it
        // never runs.
        dialog.whenResumed {
            val shimmer = dialog.binding.shimmerLay
            shimmer.visibility = View.GONE
            dialog.userAdapter.submitList(pagingData) { onDone() }
        }
    }
}
