/*
 * Handles a rich-text source string from the chat editor. It converts the source to plain text
 * once, then does one of two things. With no chat selected, the text becomes the fragment's title.
 * With a chat selected, the text decides whether the container button is enabled and how it is
 * tinted. In every case, the source is then saved in preferences, or set to null, under a key
 * derived from the channel ID of the current view flow.
 */
package io.swit.functions.channel.chat

import android.widget.ImageButton
import com.tramsun.libs.prefcompat.Pref
import app.utils.colorStateListOf
import app.utils.richTextToPlainText
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.consts.SharedConst
import io.swit.base.customviews.editor.QuillUtil

internal class ChatEditorSourceLambda(
    private val fragment: ChatFragment,
) : (String) -> Unit {

    /**
     * The button is looked up again on each call, so it is null when the fragment's container or
     * its view is gone; every use below allows for that.
     */
    private fun containerButton() = fragment.container?.view
        ?.findViewById<ImageButton?>(R.id.container_button)

    override fun invoke(source: String) {
        fragment.context?.apply {
            val plainStr = richTextToPlainText(this, source, false)
            //控制上传按钮
            val selectedChat = fragment.selectedChat
            if (selectedChat == null) {
                fragment.updateTitle(plainStr)
            } else {
                containerButton()?.apply {
                    // The button is disabled when the text is blank and the selected chat has no
                    // assets. Otherwise it is enabled only if the plain text is at most
                    // Const.MAX_LENGTH_EDITOR characters and QuillUtil.compareRichObjects returns
                    // false for the thread ID and source.
                    isEnabled = if (plainStr.isBlank() && selectedChat.chatAssets
                            .isNullOrEmpty()
                    ) false
                    else plainStr.length <= Const.MAX_LENGTH_EDITOR && !QuillUtil.compareRichObjects(
                        fragment.threadId,
                        source
                    )
                }
                // This runs after isEnabled is set because the tint is chosen from that state:
                // chat_tint when enabled, space_space_100 otherwise.
                containerButton()?.context?.run {
                    containerButton()?.imageTintList =
                        colorStateListOf(
                            this,
                            if (containerButton()?.isEnabled == true) R.color.chat_tint else R.color.space_space_100
                        )
                }
            }
            //控制缓存下来源文本
            when {
                // Non-empty plain text stores the raw rich source, and empty text stores null for
                // that channel's key. Nothing is stored when the view flow has no value.
                plainStr.isNotEmpty() -> {
                    fragment.viewFlowViewModelOf
                        .getChatViewFlowByType(fragment.positionOf).value?.apply {
                            chID.apply {
                                Pref.putString(SharedConst.getSharedKeyChannelInput(this), source)
                            }
                        }
                }
                else -> fragment.viewFlowViewModelOf
                    .getChatViewFlowByType(fragment.positionOf).value?.apply {
                        chID.apply {
                            Pref.putString(SharedConst.getSharedKeyChannelInput(this), null)
                        }
                    }
            }
        }
    }
}
