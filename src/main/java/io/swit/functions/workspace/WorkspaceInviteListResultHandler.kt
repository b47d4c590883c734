/*
 * Reacts to invite-history load states. On success it shows or hides the empty-state layout, picks
 * the empty image by the fragment's linkType, and hands the paged list to the adapter. Loading and
 * null states change nothing on screen.
 */
package io.swit.functions.workspace

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.paging.PagedList
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceInviteHistory

internal class WorkspaceInviteListResultHandler(
    private val fragment: WorkspaceInviteListFragment
) : Function1<ResultState<*>?, Unit> {

    override fun invoke(state: ResultState<*>?) {
        if (state is ResultState.OnSuccess<*>) {
            @Suppress("UNCHECKED_CAST")
            val pagedList = state.response as PagedList<WorkspaceInviteHistory>
            // A non-empty result must hide the empty state again after an earlier empty one.
            if (pagedList.isEmpty()) {
                fragment.requireView().findViewById<LinearLayout>(R.id.llEmptyStatuVisiability).setVisibility(View.VISIBLE)
                // A linkType other than 1 or 2 keeps whatever image the empty view already shows.
                if (fragment.linkType == 1) {
                    fragment.requireView().findViewById<ImageView>(R.id.iv_invite_empty).setImageResource(2131233115)
                } else if (fragment.linkType == 2) {
                    fragment.requireView().findViewById<ImageView>(R.id.iv_invite_empty).setImageResource(2131233110)
                }
            } else {
                fragment.requireView().findViewById<LinearLayout>(R.id.llEmptyStatuVisiability).setVisibility(View.GONE)
            }
            // Submitted even when empty, so rows from an earlier result are cleared.
            fragment.adapter.submitList(pagedList)
        } else if (state is ResultState.OnLoading) {
        }
    }
}
