/*
 * Sends a message composed in the chat fragment. In edit mode the message JSON must hold an
 * rt_mention element, or an alert is shown and nothing is sent. Next it marks the fragment for
 * refresh, leaves edit mode and clears the editor. Attachments then go through sendFileMessage,
 * non-empty text goes through chatModel.sendMsg, and an empty message without attachments stops
 * there. In both branches the visibility of moveLastMsgBtn decides whether a skeleton or a preview
 * row comes first.
 */
package io.swit.functions.channel.chat

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.binding.hasMatchingType
import bottomsheet.SheetState
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.utils.generateTempId
import utils.sendFileMessage

internal class MessageSendHandler(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        val editMode: Boolean = fragment.editMode
        if (editMode) {
            // In edit mode the message has to contain a mention element
            var isMention: Boolean
            // A message that is not a JSON object with an elements array throws here, and the
            // catch treats it as having no mention.
            try {
                val jsonObject: JsonObject = JsonParser.parseString(message.trim()).asJsonObject
                val array: JsonArray = jsonObject.get("elements").asJsonArray
                isMention = false

                for (data in array) {
                    // One matching element is enough, so the loop stops at the first one.
                    if (hasMatchingType(data, arrayOf("rt_mention"))) {
                        isMention = true
                        break
                    }
                }
            } catch (error: Exception) {
                isMention = false
            }

            if (!isMention) {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.mention_alert_title)
                    setMessage(R.string.mention_alert)
                    setPositiveButton(R.string.ok)
                }.show()
                return
            }
        }

        // This temporary id is passed to both the preview insert and the send in the paths below.
        val tempId: String = generateTempId()

        fragment.setNeedsRefresh()

        // Read before editMode is cleared, so the send call still knows this was an edit.
        val isEditing: Boolean = fragment.editMode
        fragment.editMode = false
        val editorView: QuillEditor? = fragment.container.findViewById(R.id.quillEditor)
        // The argument is true only when there are no attachments.
        editorView?.clear(fragment.attachments.isEmpty())

        if (fragment.attachments.isNotEmpty()) {
            val fabView: FloatingActionButton = fragment.requireView().findViewById(R.id.moveLastMsgBtn)
            // With the button hidden, the file send starts at once. With it visible, a skeleton is
            // shown and a preview row is inserted, and the send follows after 300 ms.
            if (fabView.visibility == View.GONE) {
                sendFileMessage(fragment, fragment.viewFlowViewModelOf, fragment.positionOf,
                    SendFileMessageHandler(fragment, tempId, message))
            } else {
                fragment.showLoadingSkeleton()
                fragment.lifecycleScope.launch(Dispatchers.Main) {

                    // whenResumed suspends the block until the fragment is resumed, so the insert
                    // and the send run only in that state.
                    fragment.whenResumed {
                        fragment.chatModel.insertAssetPreviewChat(tempId, message, listOf(), fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf).chID,
                            fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf).wsID, this)
                    }
                    delay(300)
                    fragment.whenResumed {
                        sendFileMessage(fragment, fragment.viewFlowViewModelOf, fragment.positionOf,
                            SendFileMessageHandler(fragment, tempId, message))
                    }
                }
            }
        } else if (message.isNotEmpty()) {
            val slidingPanelLayout: EditorSlidingUpPanelLayout = fragment.container.findViewById(R.id.sliding_layout)
            // Collapses the editor panel if it is not already collapsed, and records that state in
            // richEditor.
            if (slidingPanelLayout.panelState != SheetState.COLLAPSED) {
                fragment.container.findViewById<EditorSlidingUpPanelLayout>(R.id.sliding_layout).panelState = SheetState.COLLAPSED
                fragment.richEditor = SheetState.COLLAPSED
            }

            fragment.clearInput()

            val fabView2: FloatingActionButton = fragment.requireView().findViewById(R.id.moveLastMsgBtn)
            // With the button hidden, a preview row is inserted first and the message is sent
            // after 300 ms; the return skips the skeleton path below.
            if (fabView2.visibility == View.GONE) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val lastViewFlow: ViewFlowEntity = fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf)
                    fragment.chatModel.insertAssetPreviewChat(tempId, message, listOf(), lastViewFlow.chID,
                        lastViewFlow.wsID, this)
                    delay(300)
                    fragment.whenResumed {
                        fragment.chatModel.sendMsg(message,tempId,null,isEditing,null,{})
                    }
                }
                return
            }

            // With the button visible there is no preview row, only a skeleton and the same 300 ms
            // wait before sending.
            fragment.showLoadingSkeleton()
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                fragment.whenResumed {
                    fragment.chatModel.sendMsg(message,tempId,null,isEditing,null,{})
                }
            }
        }
    }
}
