/*
 * Turns member IDs into paged users from the dialog's workspace user view model. Each call cancels
 * the job in the shared reference and starts DelayedApplyMembersCoroutine, which shows the IDs 300
 * ms later once the dialog is resumed.
 */
package io.swit.functions.workspace

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import io.swit.base.database.model.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorkspaceMembersMapper(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) : Function<Any?, LiveData<PagedList<User>>> {
    override fun apply(input: Any?): LiveData<PagedList<User>> {
        val members = input as List<String>
        jobRef.element?.cancel()
        // launch returns its Job immediately, so the view model lookup below is not held back by
        // the coroutine's 300 ms delay.
        jobRef.element = dialog.lifecycleScope.launch(Dispatchers.IO) {
            DelayedApplyMembersCoroutine(dialog, members)
        }
        return dialog.workspaceUserViewModel.getMemberUsers(members)
    }
}
