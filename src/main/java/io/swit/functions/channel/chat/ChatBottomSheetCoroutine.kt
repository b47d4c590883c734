/*
 * Builds and shows the action sheet for one chat message. It first resolves the company and the
 * current user, taking the workspace member when the chat is a channel and the account user
 * otherwise, and works out the pin state. Once the fragment is resumed, it sets up a
 * BottomSheetMenu with per-item visibility rules, titles, icons and a click handler. The handler
 * sends each item to a dialog, an activity started through the fragment's cameraLauncher, the
 * clipboard or the chat's selection mode. The private extensions below adapt the builder,
 * launchers and fragment state, and the sheet is dismissed when the fragment's view is destroyed.
 */
package io.swit.functions.channel.chat
import app.utils.copyHtmlLink
import app.utils.copyAsHtml
import androidx.lifecycle.whenResumed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import android.view.View
import androidx.core.os.bundleOf
import app.binding.BottomSheetMenu
import app.dialog.UiHelper
import app.dialog.ViewFlow
import app.utils.buildShareRoute
import app.utils.runIfOnline
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.Company
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.base.database.model.UserAction
import io.swit.base.database.model.UserChat
import io.swit.functions.channel.content.ContentActivity
import io.swit.functions.command.UserCommandActivity
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import org.jetbrains.anko.intentFor

/**
 * This builds and shows the long-press menu for one chat message. Item visibility depends on the
 * current user's role, the company's task feature and whether the chat is a channel. The lookups
 * run before whenResumed and outside the UI block.
 */
suspend fun setupChatBottomSheet(
    fragment: ChatFragment,
    chat: UserChat,
    callback: () -> Unit,
    view: View
) {
    // A null company is tolerated: it only hides the two task items through the `?.isTask == true`
    // checks below.
    val company = fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
    // Channel chats look the user up in the chat's workspace (wsID), while direct messages use the
    // account-level user, so role flags such as isGuest, isMaster and isAdmin come from different
    // sources.
    val currentUser = if (fragment.isChannelChat) SimpleUser.toUser(
        UserViewModel.findUser(
            chat.wsID,
            User.getCurrentUserID(),
        )
    ) else SimpleAccountUser.toUser(
        AccountUserViewModel.findUser(User.getCurrentUserID())
    )
    // Channels track pins by pinID, direct messages by the isPin flag
    val isPinned = if (fragment.viewFlowViewModelOf.getChatViewFlowByType(fragment.positionOf).value!!.isChannel) chat.pinID.isEmpty() else chat.isPin.not()
    fragment.whenResumed {
        with(fragment) {
            // If the fragment has no context once resumed, the block returns and no sheet is
            // shown.
            val mainActivity = context ?: return@with
            val menuBuilder = BottomSheetMenu(mainActivity, R.menu.menu_chat_message)
            menuBuilder.setDangerItems(R.id.action_delete)
            // Each item is shown only while its lambda returns true. Edit requires authorship;
            // delete and remove also allow masters and admins. For example, an admin looking at
            // someone else's message gets delete and remove but not edit.
            menuBuilder.setMenuConditions(
                arrayOf(
                    R.id.action_file to { !currentUser.isGuest },
                    R.id.action_list to { company?.isTask == true },
                    R.id.action_task_convert to { company?.isTask == true },
                    R.id.action_command to { isChannelChat },
                    R.id.action_edit to { currentUser.userID == chat.userID },
                    R.id.action_delete to { currentUser.userID == chat.userID || currentUser.isMaster || currentUser.isAdmin },
                    R.id.action_remove to { currentUser.userID == chat.userID || currentUser.isMaster || currentUser.isAdmin },

                    )
            )
            // Bookmark and pin titles reflect the current state, so the same item id toggles
            // either way.
            menuBuilder.setTitles(
                arrayOf(
                    R.id.action_bookmark to getString(if (chat.isBookmark) R.string.chat_un_bookmark else R.string.chat_bookmark),
                    R.id.action_pin to getString(if (isPinned) R.string.chat_pin else R.string.chat_unpin),

                    )
            )
            // The icons follow the same flags as the titles, keeping label and icon consistent.
            menuBuilder.setItemIconRes(
                arrayOf(
                    R.id.action_pin to if (isPinned) {
                        R.drawable.ic_comm_pin
                    } else {
                        R.drawable.ic_comm_unpin
                    },
                    R.id.action_bookmark to if (chat.isBookmark) {
                        R.drawable.ic_comm_bookmark_filled
                    } else {
                        R.drawable.ic_comm_bookmark
                    },

                    )
            )
            // The fragment may have been detached while the sheet was open, and the requireContext
            // and requireActivity calls below would then throw, so clicks are ignored.
            menuBuilder.setOnItemClick { _, itemId ->
                if (!fragment.isAdded) {
                    return@setOnItemClick
                }
                when (itemId) {
                    R.id.action_emoji -> {
                        val dialog = EmojiBottomSheetDialog()
                        // callFrom is "channel" or "dm" from isChannelChat, and viewFlowType
                        // carries positionOf through the position extension.
                        dialog.arguments = bundleOf(
                            "sendID" to chat.msgID,
                            "wsID" to chat.wsID,
                            "type" to EmojiViewModel.CHAT_TYPE,
                            "is_channel" to isChannelChat,
                            "viewFlowType" to position,
                            "callFrom" to (if (isChannelChat) "channel" else "dm")
                        )
                        dialog.show(childFragmentManager, null)
                    }

                    R.id.action_bookmark -> {
                        // executeAction runs the action only through runIfOnline, so bookmarking
                        // needs a connection.
                        executeAction(
                            requireContext(),
                            BookmarkToggleAction(fragment, chat)
                        )
                    }

                    R.id.action_command -> {
                        // The target message is stored on the command view model before the
                        // launch, so it is already set when the command screen opens.
                        commandViewModel.targetObj.setValue(chat)
                        val bundle = bundleOf(
                            "start_destination" to R.id.commandFragment,
                            "type" to UserAction.CONTEXT_MSG,
                            "viewFlowType" to position
                        )
                        // SINGLE_TOP stops a second copy of the command activity being stacked if
                        // it is already on top.
                        commandLauncher.launch(
                            requireActivity().intentFor<UserCommandActivity>("data" to bundle).apply {
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }
                        )
                    }

                    R.id.action_file -> {
                        // The same destination as action_files, but with type "dm"; only the type
                        // value differs between the two file items.
                        val bundle = bundleOf(
                            "start_destination" to R.id.singleChooserHostFragment,
                            "wsID" to chat.wsID,
                            "msgID" to chat.msgID,
                            "type" to "dm",
                            "callFrom" to (if (isChannelChat) "channel" else "dm"),
                            "viewFlowType" to position
                        )
                        cameraLauncher.launch(
                            requireActivity().intentFor<ContentActivity>("data" to bundle).apply {
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }
                        )
                    }

                    R.id.action_files -> {
                        val bundle = bundleOf(
                            "start_destination" to R.id.singleChooserHostFragment,
                            "wsID" to chat.wsID,
                            "msgID" to chat.msgID,
                            "type" to "channels",
                            "callFrom" to (if (isChannelChat) "channel" else "dm"),
                            "viewFlowType" to position
                        )
                        cameraLauncher.launch(
                            requireActivity().intentFor<ContentActivity>("data" to bundle).apply {
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }
                        )
                    }

                    R.id.action_thread -> {
                        // Both thread and share open ContentActivity through startContentActivity
                        // and differ only in the bundle.
                        ViewFlow.startThread(
                            bundleOf(
                                "start_destination" to R.id.threadFragment,
                                "wsID" to chat.wsID,
                                "chID" to chat.chID,
                                "msgID" to chat.msgID,
                                "isComment" to true,
                                "is_channel" to isChannelChat,
                                "viewFlowType" to position,
                            )
                        )
                    }

                    R.id.action_share -> {
                        ViewFlow.open(
                            bundleOf(
                                "start_destination" to R.id.shareFragment,
                                "viewFlowType" to position,
                                "callFrom" to (if (chat.isValviDex) "dm" else "channel"),
                                "wsID" to chat.wsID,
                                "chID" to chat.chID,
                                "msgID" to chat.msgID,
                                "is_channel" to isChannelChat,
                            )
                        )
                    }

                    R.id.action_pin -> {
                        // The dialog receives the same isPinned value that chose the title and
                        // icon.
                        executeAction(
                            requireContext(),
                            MessageOptionsDialog(isPinned, fragment, chat)
                        )
                    }

                    R.id.action_copy_clip_board -> {
                        // The rich text is copied as HTML using the QuillEditor found in the
                        // fragment's container.
                        chat.richText.copyAsHtml(requireContext(), container.findViewById<QuillEditor>(R.id.quillEditor))
                        UiHelper.showSnackbarSimple(
                            requireContext(),
                            getString(R.string.mob_message_copied),
                        )
                    }

                    R.id.action_copy_link -> {
                        val context = context ?: return@setOnItemClick
                        // Channel links use three ids and chat links use two. For example, a
                        // channel message gives ("channel", [wsID, chID, msgID]), and a direct
                        // message gives ("chat", [chID, msgID]). A null chID becomes an empty
                        // string in both cases.
                        val (linkType, ids) = if (isChannelChat) Pair(
                            "channel",
                            arrayListOf(
                                chat.wsID,
                                chat.chID.orEmpty(),
                                chat.msgID
                            )
                        ) else Pair(
                            "chat",
                            arrayListOf(chat.chID.orEmpty(), chat.msgID)
                        )
                        buildShareRoute(linkType, ids).copyHtmlLink(context)
                        UiHelper.showSnackbarSimple(
                            context,
                            getString(R.string.mob_link_copied)
                        )
                    }

                    R.id.action_task_convert -> {
                        // The message id must be stored in chatName first, because the launch
                        // helper reads it from there.
                        setChatName(chat.msgID)
                        launchConvertToTask()
                    }

                    R.id.action_list -> {
                        setChatName(chat.msgID)
                        launchConvertToList()
                        // Only the list conversion invokes the caller's callback; task conversion
                        // does not.
                        callback.invoke()
                    }

                    R.id.action_edit -> {
                        executeAction(
                            requireContext(),
                            ScrollToInputAction(fragment, chat, view)
                        )
                    }

                    // Delete and remove share one visibility rule and one confirmation dialog.
                    R.id.action_delete, R.id.action_remove -> {
                        executeAction(requireContext(), DeleteMessageDialog(fragment, chat))
                    }
                }
            }
            // The lifecycle observer is registered before show, so the sheet is dismissed if the
            // view is destroyed while it is open.
            val sheetDialog = menuBuilder.build()
            setLoadingDialog(sheetDialog)
            sheetDialog.show()
        }
    }
}

// The menu builder's setters take varargs; the menu above hands each set over as one array.
private fun BottomSheetMenu.setMenuConditions(conditions: Array<Pair<Int, () -> Boolean>>) = setMenuConditions(*conditions)
private fun BottomSheetMenu.setTitles(pairs: Array<Pair<Int, String>>) = setTitles(*pairs)
private fun BottomSheetMenu.setItemIconRes(pairs: Array<Pair<Int, Int>>) = setItemIconRes(*pairs)

// The chat's view flow type (ChatFragment.positionOf) and its command view model.
private val ChatFragment.position: Int get() = positionOf
private val ChatFragment.commandViewModel get() = userCommandViewModel

// The chat starts the command screen through its one result launcher (as ChatMenuActionHandler
// does for canned commands): a RESULT_OK reloads the chat.
private val ChatFragment.commandLauncher get() = cameraLauncher

// The thread (threadFragment) and share (shareFragment) destinations are in nav_content, which
// ContentActivity hosts.
private fun ViewFlow.Companion.startThread(bundle: Bundle) = startContentActivity(bundle)
/**
 * Identical to startThread; both names map to startContentActivity.
 */
private fun ViewFlow.Companion.open(bundle: Bundle) = startContentActivity(bundle)

// UtilKt's runIfOnline (Context, action) in its static form: offline shows the network dialog.
private fun executeAction(context: android.content.Context, action: () -> Unit) = context.runIfOnline(action)

/**
 * chatName holds a message id here, not a display name; the two convert helpers below read it
 * back.
 */
private fun ChatFragment.setChatName(name: String) {
    chatName = name
}

/** Opens the convert-to-task screen for the message id stored as the chat name. */
private fun ChatFragment.launchConvertToTask() {
    // The activity result comes back through the same cameraLauncher as the command and file
    // screens.
    cameraLauncher.launch(
        requireContext().intentFor<ChatConvertToTaskActivity>(
            "data" to bundleOf(
                "start_destination" to R.id.nav_id_fragment_chat_convert_to_task,
                "msgID" to chatName,
                "type" to "chat",
                "viewFlowType" to position
            )
        )
    )
}

/** Selects the message stored as the chat name and shows the chat's convert (selection) bar. */
private fun ChatFragment.launchConvertToList() {
    // The contains check prevents adding the same message id twice when the list item is chosen
    // again.
    if (!selectedIds.contains(chatName)) selectedIds.add(chatName)
    // Convert mode is entered after the id is added, then the chat view is refreshed.
    enterConvertMode()
    refreshChatView()
}

/** The fragment keeps the sheet and closes it with its view. */
private fun ChatFragment.setLoadingDialog(dialog: Dialog) {
    // The observer is attached to the view lifecycle rather than the fragment, so ON_DESTROY fires
    // when the view goes away, such as on a view rebuild, and the dialog cannot outlive it.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
    })
}
