package io.swit.functions.channel.content

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dialog.ErrorDialogs
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Chat
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.Workspace
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("unused")
class ContentFragment {

    class ContentTypeDispatcher(private val userChat: UserChat, private val fragment: ContentFragment) {
        // Opens the first message in the place that matches its content type, without waiting for it.
        suspend operator fun invoke() {
            // With no messages there is nothing to route, and indexing messages[0] would throw.
            if (userChat.messages.isEmpty()) return

            // Only the first message is routed; any further entries in userChat.messages are
            // ignored.
            val chat = userChat.messages[0]
            // Content types not listed here are dropped silently without any feedback.
            when (chat.contType) {
                "group message", "direct message" -> CoroutineScope(Dispatchers.IO).async {
                    DirectMessageRoomChecker(fragment, chat)()
                }
                "chat", "channel" -> CoroutineScope(fragment.lifecycleScope.coroutineContext + Dispatchers.IO).launch {
                    ChatWorkspaceLoader(fragment, chat)()
                }
                "idea" -> CoroutineScope(fragment.lifecycleScope.coroutineContext + Dispatchers.IO).launch {
                    IdeaWorkspaceLoader(fragment, chat)()
                }
            }
        }

        private class DirectMessageRoomChecker(private val fragment: ContentFragment, private val chat: Chat) {
            suspend operator fun invoke() {
                val viewModel = fragment.getValviDexListViewModel()
                // A null chID is checked as an empty string rather than skipped.
                if (viewModel.checkHasRoom(chat.chID ?: "")) {
                    ViewFlow.handleNotificationLink(
                        "valvidex",
                        listOf(chat.chID ?: "", chat.msgID),
                        fragment.activity,
                    )
                } else {
                    // This path runs on an IO thread, so the dialog has to be posted to the UI
                    // thread; requireActivity throws if the fragment is already detached.
                    fragment.requireActivity().runOnUiThread(RoomCreateDialogRunner(fragment))
                }
            }

            private class RoomCreateDialogRunner(private val fragment: ContentFragment) : Runnable {
                override fun run() {
                    AlertDialogBuilder(fragment.requireContext()).apply {
                        setTitle(R.string.title_create_room)
                        setMessage(R.string.description_create_room)
                        setPositiveButton(R.string.label_ok)
                        show()
                    }
                }
            }
        }

        open class ChatWorkspaceLoader(private val fragment: ContentFragment, private val chat: Chat) {
            suspend operator fun invoke() {
                val workspace = fragment.getWorkspaceViewModel().getWorkspaceByID(chat.wsID)
                // The workspace lookup runs on the caller's IO context; routing switches to Main
                // because it touches fragment UI and dialogs.
                withContext(Dispatchers.Main) {
                    WorkspaceChatRouter(workspace, fragment, chat)()
                }
            }

            private class WorkspaceChatRouter(
                private val workspace: Workspace?,
                private val fragment: ContentFragment,
                private val chat: Chat
            ) {
                suspend operator fun invoke() {
                    // A null workspace means wsID matched nothing locally; the user gets error 602
                    // instead of navigation.
                    if (workspace != null) {
                        // The opener runs only as the callback, so the chat link is handled after
                        // openWorkspaceChat has prepared the workspace.
                        fragment.openWorkspaceChat(
                            chat.wsID,
                            workspace.wsDomain,
                            chat.chID ?: "",
                            WorkspaceChatOpener(chat, fragment),
                        )
                    } else {
                        ErrorDialogs.showError(
                            fragment.requireContext(),
                            602,
                            NoOpCallback,
                        )
                    }
                }

                /**
                 * showError requires a callback; dismissing the error needs no follow-up.
                 */
                private object NoOpCallback : () -> Unit {
                    override fun invoke() = Unit
                }

                private class WorkspaceChatOpener(
                    private val chat: Chat,
                    private val fragment: ContentFragment
                ) : () -> Unit {
                    override fun invoke() {
                        ViewFlow.handleNotificationLink(
                            "chat",
                            listOf(chat.wsID, chat.chID ?: "", chat.msgID),
                            fragment.activity,
                        )
                    }
                }
            }
        }

        open class IdeaWorkspaceLoader(private val fragment: ContentFragment, private val chat: Chat) {
            suspend operator fun invoke() {
                val workspace = fragment.getWorkspaceViewModel().getWorkspaceByID(chat.wsID)
                withContext(Dispatchers.Main) {
                    IdeaWorkspaceRouter(workspace, fragment, chat)()
                }
            }

            private class IdeaWorkspaceRouter(
                private val workspace: Workspace?,
                private val fragment: ContentFragment,
                private val chat: Chat
            ) {
                suspend operator fun invoke() {
                    if (workspace != null) {
                        fragment.openWorkspaceChat(
                            chat.wsID,
                            workspace.wsDomain,
                            chat.chID ?: "",
                            IdeaChatOpener(chat, fragment),
                        )
                    } else {
                        ErrorDialogs.showError(
                            fragment.requireContext(),
                            602,
                            IdeaNoOpCallback,
                        )
                    }
                }

                private object IdeaNoOpCallback : () -> Unit {
                    override fun invoke() = Unit
                }

                private class IdeaChatOpener(
                    private val chat: Chat,
                    private val fragment: ContentFragment
                ) : () -> Unit {
                    override fun invoke() {
                        ViewFlow.handleNotificationLink(
                            "idea",
                            listOf(chat.wsID, chat.chID ?: "", chat.msgID),
                            fragment.activity,
                        )
                    }
                }
            }
        }
    }

    class IdeaReactionDialog(private val fragment: ContentFragment, private val reaction: AddReaction) {
        suspend operator fun invoke() {
            EmojiBottomSheetDialog().apply {
                // These keys are read by EmojiBottomSheetDialog; the type marks the reaction as an
                // ideation reaction for the message in msgID.
                arguments = bundleOf(
                    "sendID" to reaction.msgID,
                    "wsID" to reaction.wsID,
                    "type" to EmojiViewModel.IDEATION_TYPE,
                    "is_channel" to fragment.getCommandViewModel().isChannel(),
                    "viewFlowType" to fragment.getCommandViewModel().getViewFlowType(),
                    "callFrom" to "ideas",
                )
                // The child fragment manager ties the sheet to this fragment, so it is dismissed
                // along with it.
                show(fragment.childFragmentManager, null)
            }
        }
    }

    class PendingChatBinder(private val userChat: UserChat, private val fragment: ContentFragment) {
        suspend operator fun invoke() {
            // Pending or failed chats are never bound here, so only settled messages reach
            // bindUserChat.
            if (userChat.isPendingOrFail()) return
            fragment.bindUserChat(userChat)
        }
    }

    class FailedChatBinder(private val userChat: UserChat, private val fragment: ContentFragment) {
        suspend operator fun invoke() {
            // Same guard as PendingChatBinder: a chat still pending or failed is skipped.
            if (userChat.isPendingOrFail()) return
            fragment.bindUserChat(userChat)
        }
    }
}
