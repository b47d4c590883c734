/*
 * For each emission of paged data, cancels the job held in wsUserJob and stores a new one that
 * runs the block from submitPagingDataAfterDelay on the IO dispatcher in the dialog's lifecycle
 * scope.
 */
package io.swit.functions.workspace

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import io.swit.functions.workspace.MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MentionWsUserListObserver(
    val wsUserJob: Ref.ObjectRef<Job?>,
    val dialog: WorkspaceGroupAndTeamDialog,
    val afterMemberListSubmit: () -> Unit
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The value must be PagingData or the cast throws, and its element type is not checked.
        t as PagingData<Any>
        val lifecycleScope = dialog.lifecycleScope
        wsUserJob.element?.cancel()
        wsUserJob.element = lifecycleScope.launch(
            context = Dispatchers.IO,
            block = submitPagingDataAfterDelay(dialog, t, afterMemberListSubmit)
        )
    }
}
