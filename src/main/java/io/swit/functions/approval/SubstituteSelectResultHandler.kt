/*
 * Handles a user lookup during substitute selection. It takes the first element as an AccountUser
 * and, only while the fragment has a context, converts it on the UI thread with User.toUser. If
 * the user's name contains the current search query, that single user is listed with an
 * end-of-list loading row. Otherwise the user list is cleared, and the end row shows only when
 * selectableUserList has items.
 */
package io.swit.functions.approval

import io.swit.R
import androidx.paging.PagedList
import app.approval.ui.FragmentActionTask2
import app.approval.ui.FragmentScrollTask
import app.dialog.JobRegistry
import org.apache.commons.lang3.StringUtils
import app.utils.toPagedList
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.User

class SubstituteSelectResultHandler(private val fragment: ApprovalSubstituteSelectFragment, private val selectableUserList: PagedList<User>) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // An empty list gives null and skips all work; a first element that is not an AccountUser
        // throws ClassCastException.
        val user = list.firstOrNull() as AccountUser?
        if (user != null && fragment.context != null) {
            val context = fragment.requireContext()
            JobRegistry.runOnUiThread(JobRegistry, context) {
                val item = User.toUser.invoke(user)
                // StringUtils.contains returns false if the name is null and true for an empty
                // query, so a blank search shows the user; the !! throws if searchQuery has no
                // value.
                if (StringUtils.contains(item.userName, fragment.searchQuery.value!!)) {
                    fragment.userAdapter.submitList(listOf(item).toPagedList(1), FragmentActionTask2(fragment, 0))
                    fragment.loadingAdapter.submitList(listOf(fragment.getString(R.string.loading_load_more_end)))
                    // Returning here skips the clearing branch below.
                    return@runOnUiThread
                }
                fragment.userAdapter.submitList(null, FragmentScrollTask(fragment, 0))
                if (selectableUserList.isEmpty().not())
                    fragment.loadingAdapter.submitList(listOf(fragment.getString(R.string.loading_load_more_end)))
                else fragment.loadingAdapter.submitList(null)
            }
        }
    }
}
