/*
 * Hides the dialog's loading shimmer, hands a paged user list to its adapter, then signals
 * completion.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.paging.PagedList
import io.swit.base.database.model.User

internal class HideShimmerAndSubmitPaging(
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    private val pagingData: PagedList<User>,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        val shimmer = dialog.binding.shimmerLay
        shimmer.visibility = View.GONE
        // onDone runs from the adapter's commit callback, after the submitted list is in place.
        dialog.userAdapter.submitList(pagingData) { onDone() }
    }
}
