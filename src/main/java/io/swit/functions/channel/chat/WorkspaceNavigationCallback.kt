/*
 * Callback run with the loaded workspace that opens message detail in a content activity. It
 * combines the workspace, chat and message ids given by MessageClickCoroutine with the workspace's
 * domain. It tags the caller as "ideas" and passes the fragment's positionOf as the view flow
 * type.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.Workspace
import app.dialog.ViewFlow

internal class WorkspaceNavigationCallback(private val wsID: String, private val chat: UserChat, private val msgID: String, private val fragment: ChatFragment) : (Workspace) -> Unit {
            override fun invoke(workspace: Workspace) {
                ViewFlow.startContentActivity(bundleOf(
                    "start_destination" to R.id.nav_tab_message_detail,
                    "wsID" to wsID,
                    "wsDomain" to workspace.wsDomain,
                    "chID" to chat.chID,
                    "msgID" to msgID,
                    "callFrom" to "ideas",
                    "viewFlowType" to fragment.positionOf
                ))
            }
        }
