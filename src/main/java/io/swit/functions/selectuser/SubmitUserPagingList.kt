/*
 * Submits a user page list to the fragment's user paging differ with a user commit callback. The
 * same null gate as the group submitter applies, but it reads the "team" entry of listStates.
 */
package io.swit.functions.selectuser

import androidx.paging.PagedList
import callbacks.UserPagedListCommitCallback
import io.swit.base.database.model.User

internal class SubmitUserPagingList(
    private val fragment: InviteMemberFragment,
) : (PagedList<User>?) -> Unit {
    override fun invoke(pagingData: PagedList<User>?) {
        var actualData = pagingData
        val state = fragment.listStates["team"]
        // Null replaces the data when that state exists and e() is false, or when search mode has
        // an empty query.
        if (state != null && !state.e() ||
            (fragment.searchText.isEmpty() && fragment.isSearchMode)
        ) {
            actualData = null
        }
        fragment.userPagingDiffer.f(
            actualData,
            UserPagedListCommitCallback(fragment, actualData),
        )
    }
}
