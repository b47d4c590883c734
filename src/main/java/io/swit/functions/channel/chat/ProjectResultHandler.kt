/*
 * Handles a project load result by picking one reaction in priority order. A joined project
 * triggers a chat update, and a guest user gets the guest access alert. Otherwise the project's
 * access value chooses the dialog. A remote error raises a network error alert, and any other
 * state is ignored. Dialogs are built only while the fragment has a context.
 */
package io.swit.functions.channel.chat

import io.swit.R
import app.binding.DialogFactory
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

/**
 * Reacts to a loaded project: continues when it is joined, otherwise explains
 * why it cannot be joined.
 */
internal class ProjectResultHandler(
    private val fragment: ChatFragment,
    private val projectId: String,
    private val chatType: String,
    private val chatName: String
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            // The cast throws if a success carries anything other than a Project.
            val prj = state.response as Project
            if (prj.isJoin) {
                fragment.notifyChatUpdate(projectId, chatType, chatName)
            } else if (User.isCurrentGuest()) {
                fragment.alertGuestLimitAccess()
            } else if ("pri" == prj.prjAcc) {
                fragment.context?.let {
                    val dialog = DialogFactory.createDialog(it, R.string.st_cannot_join, R.string.st_cannot_join_invite)
                    dialog.setPositiveButton(R.string.st_ok)
                    dialog.show()
                }
            } else if ("pub" == prj.prjAcc) {
                fragment.context?.let {
                    val dialog = DialogFactory.createDialog(
                        it,
                        R.string.st_cannot_join,
                        R.string.st_cannot_join_click_to_join
                    )
                    dialog.multiButton(ChatMultiButtonDialog(fragment, chatName, chatType, projectId))
                    dialog.show()
                }
            }
        } else if (state is ResultState.OnRemoteError) {
            fragment.alertNetworkError(2132018483, 2132019157)
        }
    }
}
