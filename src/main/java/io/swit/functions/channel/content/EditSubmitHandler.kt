/*
 * Takes the editor's rich text on submit and sends it as an edit. The text is first checked
 * against Const.MAX_LENGTH_EDITOR; over the limit, only a dialog is shown and the editor keeps its
 * text. Otherwise isLoading selects a comment edit through commentViewModel, and isRefreshing
 * selects a message edit through chatViewModel. A message edit's completion ends edit mode and
 * schedules the delayed editor reset. Once past the limit check, the quill editor is cleared even
 * when neither flag is set.
 */
package io.swit.functions.channel.content

import app.binding.DialogFactory
import app.binding.hasMatchingType
import com.google.gson.JsonParser
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.customviews.editor.QuillEditor
import app.utils.richTextToPlainText

internal class EditSubmitHandler(
    private val fragment: ContentFragment,
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Without a context nothing happens, not even the editor clear.
        fragment.context?.let { context ->
            val plainText = richTextToPlainText(context, text, false)
            // The length is taken from the plain-text form returned by richTextToPlainText, not
            // from the raw rich text.
            if (plainText.length > Const.MAX_LENGTH_EDITOR) {
                DialogFactory.createDialog(
                    context,
                    2132018997,
                    R.string.error_title_limit_reached
                ).apply { setPositiveButton(R.string.error_msg_limit_reached) }.show()
            } else {
                if (fragment.isLoading) {
                    if (fragment.editingComment != null) {
                        val cmtId = fragment.editingComment!!.cmtID
                        // Approval callers pass args.msgID as approvalID; all other callers pass
                        // an empty string.
                        val action = if (fragment.args.callFrom == "approval")
                            fragment.args.msgID
                        else ""
                        // Only the ids of the comment's existing assets are sent; a null asset
                        // list stays null.
                        val media = fragment.editingComment!!.cmtAssets?.map { asset -> asset.assetID }
                        fragment.commentViewModel.editComment(
                            cmtID = cmtId,
                            content = text,
                            approvalID = action,
                            assets = media,
                            callback = { collectResultState(fragment, it) }
                        )
                    }
                } else if (fragment.isRefreshing) {
                    fragment.userChat?.let {
                        val delayedCallback = DelayedEditingCallback(fragment)
                        // For an outcome message, the edit is sent only if an element matches
                        // "rt_mention" through hasMatchingType; otherwise a dialog is shown
                        // instead.
                        if (it.isOutcome) {
                            var hasJobMention = false
                            // Text that is not a JSON object with an elements array throws here
                            // and is caught, which leaves hasJobMention false and so ends in the
                            // dialog.
                            try {
                                val doc = JsonParser.parseString(text).asJsonObject
                                val rawElements = doc.get("elements").asJsonArray
                                for (element in rawElements) {
                                    if (hasMatchingType(element, arrayOf("rt_mention"))) {
                                        hasJobMention = true
                                        break
                                    }
                                }
                            } catch (_: Exception) {
                                //ignored exception
                            }

                            if (hasJobMention) {
                                // chID and msgID fall back to empty strings if userChat has become
                                // null.
                                fragment.chatViewModel.editMsg(
                                    chID = fragment.userChat?.chID ?: "",
                                    msgID = fragment.userChat?.msgID ?: "",
                                    content = text,
                                    callBack = EditMessageCompletion(fragment, delayedCallback)::invoke
                                )
                            } else {
                                DialogFactory.createDialog(
                                    context,
                                    2132017725,
                                    R.string.dialog_title_answer_to_thread
                                ).apply { setPositiveButton(R.string.dialog_msg_answer_to_thread) }.show()
                            }
                        } else {
                            fragment.chatViewModel.editMsg(
                                chID = fragment.userChat?.chID ?: "",
                                msgID = fragment.userChat?.msgID ?: "",
                                content = text,
                                callBack = EditMessageCompletion(fragment, delayedCallback)::invoke
                            )
                        }
                    }
                }
                // requireView throws if the fragment has no view at this point.
                val inputEditor = fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
                inputEditor.clear(false)
            }
        }
    }
}
