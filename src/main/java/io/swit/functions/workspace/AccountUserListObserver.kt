/*
 * Observes paged data for the detail fragment and, for each emission, launches the block from
 * delayedAccountRefresh on the IO dispatcher in the fragment's lifecycle scope, passing the
 * callback along.
 */
package io.swit.functions.workspace

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountUserListObserver(
    val userJob: Ref.ObjectRef<Job?>,
    val fragment: WorkspaceGroupAndTeamDetailFragment,
    val afterMemberListSubmit: () -> Unit
) : Observer<Any> {
    override fun onChanged(t: Any) {
        t as PagingData<Any>
        val lifecycleScope = fragment.lifecycleScope
        // Cancel before reassigning, because the reverse order would cancel the job that was just
        // launched.
        userJob.element?.cancel()
        userJob.element = lifecycleScope.launch(
            context = Dispatchers.IO,
            block = delayedAccountRefresh(fragment, t, afterMemberListSubmit)
        )
    }
}
