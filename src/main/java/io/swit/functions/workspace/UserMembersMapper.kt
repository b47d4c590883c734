/*
 * Turns member IDs into paged users from the dialog's user view model, limited to the dialog's
 * workspace. Each call cancels the job held in the shared reference and stores a new IO coroutine,
 * launched in the dialog's lifecycle scope, that runs DelayedGroupListApply.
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

class UserMembersMapper(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) : Function<Any?, LiveData<PagedList<User>>> {
    override fun apply(input: Any?): LiveData<PagedList<User>> {
        val members = input as List<String>
        jobRef.element?.cancel()
        jobRef.element = dialog.lifecycleScope.launch(Dispatchers.IO) {
            DelayedGroupListApply(dialog, members)
        }
        // A null workspace ID falls back to an empty string, so the lookup still runs. The
        // LiveData is returned right away while the launched coroutine continues on its own.
        return dialog.userViewModel.getMemberUsers(
            wsID = dialog.navArgs.wsID ?: "",
            ids = members
        )
    }
}
