/*
 * Decides how leaving a project proceeds. A manager of a project with more than one member only
 * sees a warning with an OK button and never reaches the leave request. A private project asks for
 * confirmation first. Any other project is left right away. The leave request runs on the main
 * dispatcher: it reads the last view flow for the fragment's viewFlowType, asks projectViewModel
 * to leave, and on completion broadcasts locally and finishes the activity.
 */
package io.swit.functions.project

import io.swit.R
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeaveProjectCheck(
    private val project: Project,
    private val fragment: ProjectInfoFragment
) : () -> Unit {

    override fun invoke() {
        // Kept as a lambda so the same leave path can run either immediately or from the
        // private-project dialog's button.
        val leaveRequest: () -> Unit = {
            CoroutineScope(Dispatchers.Main).launch {
                val viewFlowEntity =
                    fragment.viewFlowViewModel.getLastViewFlow(fragment.navArgs.viewFlowType)
                fragment.projectViewModel.leaveProject(
                    viewFlowEntity.wsDomain,
                    viewFlowEntity.prjID,
                    fragment.navArgs.viewFlowType,
                    {
                        // For viewFlowType 5 the result goes out as a notification-result
                        // broadcast. Every other type sends LEAVE_AND_DELETE with a data bundle of
                        // type "project" and the prjID, the same bundle shape
                        // ProjectBroadcastReceiver checks.
                        if (fragment.navArgs.viewFlowType == 5) {
                            val notificationActionIntent =
                                Intent("NOTIFICATION_ACTIVITY_RESULT_PROCESS")
                            notificationActionIntent.putExtra(
                                "NOTIFICATION_SET_RESULT_DATA",
                                "NOTIFICATION_LEAVE_ACTION"
                            )
                            LocalBroadcastManager.getInstance(fragment.requireContext())
                                .sendBroadcast(notificationActionIntent)

                        } else {
                            val intent = Intent("LEAVE_AND_DELETE").putExtra(
                                "data",
                                bundleOf(
                                    "type" to "project",
                                    "prjID" to viewFlowEntity.prjID
                                )
                            )
                            LocalBroadcastManager.getInstance(fragment.requireContext())
                                .sendBroadcast(intent)
                        }
                        // Runs after either broadcast, so the activity closes in both cases.
                        fragment.finishBaseActivity()
                    })
            }
        }
        // Checked first, so a manager with other members is stopped even when the project is
        // private.
        if (project.isManager() && project.members.size > 1) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.label_warning)
                setMessage(R.string.message_leave_warning_assignAdmin)
                setPositiveButton(R.string.label_ok)
                show()
            }
        } else if (project.isPrivate()) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.label_warning)
                // A single member selects the no-other-member message, and any other count selects
                // the has-other-member one.
                setMessage(if (project.members.size == 1) R.string.message_leave_private_noOtherMember else R.string.message_leave_private_hasOtherMember)
                setPositiveButton(R.string.label_leave) { leaveRequest() }
                show()
            }
        } else {
            leaveRequest.invoke()
        }
    }
}
