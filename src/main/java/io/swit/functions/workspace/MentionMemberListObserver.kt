/*
 * Feeds each emission of paged data into a coroutine launched on the IO dispatcher in the
 * fragment's lifecycle scope. kind selects both the fragment type and the block builder: 0 uses
 * the group and team dialog with delayedHideShimmerAndSubmit, and any other value uses the detail
 * fragment with delayedPagedRefresh. userJobRef is shared with the caller and holds the latest
 * job.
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

class MentionMemberListObserver(
    val userJobRef: Ref.ObjectRef<Job?>,
    val fragment: Fragment,
    val afterMemberListSubmit: () -> Unit,
    val kind: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                // A kind of 0 with any other fragment makes this cast throw ClassCastException.
                fragment as WorkspaceGroupAndTeamDialog
                t as PagingData<Any>
                val lifecycleScope = fragment.lifecycleScope
                // the previous submit is dropped in favour of the newest page data
                userJobRef.element?.cancel()
                userJobRef.element = lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = delayedHideShimmerAndSubmit(fragment, t, afterMemberListSubmit)
                )
            }

            else -> {
                // Any kind but 0, such as 1 or -1, lands here.
                fragment as WorkspaceGroupAndTeamDetailFragment
                t as PagingData<Any>
                val lifecycleScope = fragment.lifecycleScope
                userJobRef.element?.cancel()
                userJobRef.element = lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = delayedPagedRefresh(fragment, t, afterMemberListSubmit)
                )
            }
        }
    }
}
