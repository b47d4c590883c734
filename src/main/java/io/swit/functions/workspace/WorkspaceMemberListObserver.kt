/*
 * Launches a coroutine on the IO dispatcher in the fragment's lifecycle scope for each emission of
 * paged data, replacing the job in the shared userJobRef. kind 0 expects the group and team dialog
 * and uses delayedRefreshCoroutine, and any other value expects the detail fragment and uses
 * delayedSearchRefresh.
 */
package io.swit.functions.workspace

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import io.swit.functions.workspace.MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorkspaceMemberListObserver(
    val userJobRef: Ref.ObjectRef<Job?>,
    val fragment: Fragment,
    val afterMemberListSubmit: () -> Unit,
    val kind: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                // The fragment must match kind, or this cast throws ClassCastException.
                fragment as WorkspaceGroupAndTeamDialog
                t as PagingData<Any>
                val lifecycleScope = fragment.lifecycleScope
                // Cancelling first lets a newer emission supersede one still being handled.
                userJobRef.element?.cancel()
                userJobRef.element = lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = delayedRefreshCoroutine(fragment, t, afterMemberListSubmit)
                )
            }

            else -> {
                fragment as WorkspaceGroupAndTeamDetailFragment
                t as PagingData<Any>
                val lifecycleScope = fragment.lifecycleScope
                userJobRef.element?.cancel()
                userJobRef.element = lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = delayedSearchRefresh(fragment, t, afterMemberListSubmit)
                )
            }
        }
    }
}
