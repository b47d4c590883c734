/*
 * Fills in the channel settings screen once a channel result has arrived. It resolves the
 * workspace and current user from the channel's workspace ID and waits until the fragment is
 * started. It then hides every optional row, attaches click handlers to all rows, and reveals rows
 * in one of four branches: direct-style chats, the default channel, admins or managers, and
 * everyone else. Text updaters run after the visibility for their branch is set.
 */
package io.swit.functions.channel

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.whenStarted
import app.ui.actions.AlertDialogBuilder
import app.utils.InputRules
import app.utils.onViewClick
import app.utils.onClick
import app.compat.setTextColorRes
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

/**
 * Precondition: state must be ResultState.OnSuccess carrying a Channel, otherwise the casts below
 * throw.
 */
suspend fun channelSettingInitCoroutine(
    fragment: ChannelSettingFragment,
    state: ResultState<Channel>
) {
    // Without a matching workspace nothing is set up. A missing user falls back to a default User
    // so the permission checks below still have an object to work with.
    val workspace = fragment.workspaceViewModel.getWorkspaceByID(((state as ResultState.OnSuccess<*>).response as Channel).wsID ?: "") ?: return
    val user = fragment.userViewModel.getCurrentUser(((state as ResultState.OnSuccess<*>).response as Channel).wsID ?: "") ?: User()

    // Suspends until the lifecycle is at least STARTED. If the binding is null by then, nothing is
    // touched.
    fragment.whenStarted {
        fragment.channelBinding?.let { binding ->
            val channel = (state as ResultState.OnSuccess<*>).response as Channel
            // These four types are tested first in the when below, so they take the chat branch
            // even when the user is an admin.
            val isDmType = channel.chType in arrayOf("direct message", "group message", "oto", "me")

            with(binding) {
                // Everything starts hidden so each branch only turns on what it shows; a row a
                // branch doesn't mention stays hidden.
                editGroup.isVisible = false
                notiLayout.isVisible = false
                historyGroup.isVisible = false
                webhookGroup.isVisible = false
                accessView.isVisible = false
                archiveView.isVisible = false
                dividerView.root.isVisible = false
                leaveView.isVisible = false
                deleteView.isVisible = false
                hideView.isVisible = false

                // Default colour; the chat branch overrides it with colorPrivate.
                leaveView.setTextColorRes(R.color.colorPrimary)

                // Handlers are attached whatever the visibility; hidden rows simply can't be
                // tapped.
                editView.onViewClick {
                    fragment.navigate(
                        R.id.action_channelSettingFragment_to_messageActionFragment,
                        bundleOf(
                            "is_channel" to fragment.isChannel,
                            "ch" to channel,
                            "callFrom" to "title",
                            "viewFlowType" to fragment.viewFlowType
                        )
                    )
                }
                notiLayout.onViewClick {
                    fragment.navigate(
                        2131364193,
                        bundleOf(
                            "viewFlowType" to fragment.viewFlowType,
                            "is_channel" to fragment.isChannel
                        )
                    )
                }
                historySwitch.onViewClick {
                    // If the switch reads unchecked at click time, a dialog is shown. The edit
                    // request below is sent in both cases.
                    if (!historySwitch.isChecked) {
                        AlertDialogBuilder(fragment.requireContext()).apply {
                            setTitle(2132018850)
                            setMessage(2132019161)
                            addButton(2132018474)
                            show()
                        }
                    }
                    // 1 keeps the chat history visible, 2 hides it
                    fragment.channelViewModel.editChannelInfo(
                        fragment.isChannel,
                        workspace.wsDomain,
                        channel.chID,
                        channel.chName,
                        channel.chDesc ?: "",
                        if (historySwitch.isChecked) 1 else 2
                    )
                }

                webhookView.onClick(OpenUserCommandAction(fragment, channel))
                // The binding is passed along so the conversion dialog can act on these views.
                accessView.onClick(ConfirmConvertDialogAction(fragment, workspace, channel, this))
                archiveView.onClick(ArchiveConfirmDialog(fragment, channel, workspace))
                hideView.onClick(HideChannelAction(fragment, workspace, channel))
                deleteView.onClick(DeleteChannelDialog(fragment, workspace, channel))
                leaveView.onClick(ChannelLeaveDialogAction(fragment, workspace, channel))

                // A channel manager counts as an admin on this screen even without workspace admin
                // rights.
                val isAdmin = user.isAdmin || channel.isManager
                // This single permission gates both the archive row and the delete row in the
                // admin branch.
                val canDelete = InputRules.hasPermission(
                    user, workspace,
                    Const.USER.Companion.PermType.DELETE_CH,
                    channel.role
                )

                // Built once and reused by the three branches that show editable text.
                val viewEditText = EditViewTextUpdater(this, isDmType)

                when {
                    isDmType -> {
                        // Among chat types only group messages can be edited or left.
                        editGroup.isVisible = channel.chType == "group message"
                        notiLayout.isVisible = true
                        webhookGroup.isVisible = false
                        leaveView.isVisible = channel.chType == "group message"
                        // SRC_IN keeps each drawable's shape but paints it in the private colour;
                        // empty drawable slots are skipped by the safe call.
                        leaveView.compoundDrawables.forEach {
                            it?.colorFilter = PorterDuffColorFilter(
                                ContextCompat.getColor(fragment.requireContext(), R.color.colorPrivate),
                                PorterDuff.Mode.SRC_IN
                            )
                        }

                        leaveView.setTextColorRes(R.color.colorPrivate)
                        // For example, an "oto" chat that is not hidden shows the hide row, while
                        // "me" and group chats never do.
                        hideView.isVisible = !channel.isHidden && channel.chType != "group message" && channel.chType != "me"

                        // The divider appears only if at least one row below it shows. deleteView
                        // stays hidden in this branch, so in practice this depends on leave and
                        // hide.
                        dividerView.root.isVisible = leaveView.isVisible || deleteView.isVisible || hideView.isVisible
                        viewEditText()
                        NotiTypeTextUpdater(this, channel).invoke()
                    }

                    // The default channel never shows leave, delete, hide, access or archive rows;
                    // non-admins see only notifications and webhooks.
                    channel.chType == "dfl" -> {//Default channel
                        editGroup.isVisible = isAdmin
                        notiLayout.isVisible = true
                        historyGroup.isVisible = isAdmin
                        webhookGroup.isVisible = true
                        viewEditText()
                        HidePrevChatUpdater(this, channel).invoke()
                        NotiTypeTextUpdater(this, channel).invoke()
                    }

                    isAdmin -> {//Admin or channel manager
                        editGroup.isVisible = true
                        notiLayout.isVisible = true
                        historyGroup.isVisible = true
                        webhookGroup.isVisible = true
                        // Conversion is offered only for public channels.
                        accessView.isVisible = !channel.isPrivate
                        archiveView.isVisible = canDelete
                        dividerView.root.isVisible = true
                        leaveView.isVisible = true
                        deleteView.isVisible = canDelete

                        viewEditText()
                        HidePrevChatUpdater(this, channel).invoke()
                        NotiTypeTextUpdater(this, channel).invoke()
                        ArchiveLabelAction(this, channel).invoke()
                    }

                    else -> {
                        notiLayout.isVisible = true
                        dividerView.root.isVisible = true
                        leaveView.isVisible = true
                        // Guests don't get the webhook row; the leave row is always offered here.
                        webhookGroup.isVisible = !User.isCurrentGuest()
                        NotiTypeTextUpdater(this, channel).invoke()
                    }
                }
            }
        }
    }
}
