/*
 * Opens the message behind a notification chat. It stops if the chat is pending or failed, or if
 * the fragment reports isReady. Otherwise it reads the message and workspace ids, loads that
 * workspace, and navigates from the callback.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.UserChat

private class MessageClickCoroutine(private val chat: UserChat, private val fragment: ChatFragment) {
            fun invokeSuspend() {
                if (chat.isPendingOrFail || fragment.isReady) return

                val msgId = chat.notiJson.JSONData.optString("msg_id")
                val wsId = chat.notiJson.JSONData.optString("ws_id")

                with(fragment) {
                    val model = fragment.workspaceViewModel
                    model.getWorkspace(wsId, WorkspaceNavigationCallback(wsId, chat, msgId, this))
                }
            }
        }
