/*
 * Turns a list of member IDs into paged users from the dialog's account user view model. Each call
 * first cancels the job stored in the shared reference, then stores a new IO coroutine, launched
 * in the dialog's lifecycle scope, that runs DelayedTeamListApply for the same IDs.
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

class AccountMembersMapper(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) : Function<Any?, LiveData<PagedList<User>>> {
    override fun apply(input: Any?): LiveData<PagedList<User>> {
        val members = input as List<String>
        // The caller holds this reference, so a newer input cancels the coroutine started for the
        // older one. On the first call the element is null, and the cancel is skipped.
        jobRef.element?.cancel()
        jobRef.element = dialog.lifecycleScope.launch(Dispatchers.IO) {
            DelayedTeamListApply(dialog, members)
        }
        return dialog.accountUserViewModel.getMemberUsers(members)
    }
}
