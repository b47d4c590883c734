/*
 * Submits a group page list to the fragment's group paging differ, paired with a commit callback
 * that gets the same data and 0. The list is first replaced by null when the gate below says so.
 */
package io.swit.functions.selectuser

import androidx.paging.PagedList
import callbacks.PagedListCommitCallback
import io.swit.base.database.model.Group

internal class SubmitGroupPagingList(
    private val fragment: InviteMemberFragment,
) : (PagedList<Group>?) -> Unit {
    override fun invoke(pagingData: PagedList<Group>?) {
        var actualData = pagingData
        val state = fragment.listStates["group"]
        // Because && binds tighter than ||, null is used when the "group" state exists and e() is
        // false, or when search mode has an empty query. For example, with no stored state and
        // search mode off, the list passes through unchanged.
        if (state != null && !state.e() ||
            (fragment.searchText.isEmpty() && fragment.isSearchMode)
        ) {
            actualData = null
        }
        fragment.groupPagingDiffer.f(
            actualData,
            PagedListCommitCallback(fragment, actualData, 0),
        )
    }
}
