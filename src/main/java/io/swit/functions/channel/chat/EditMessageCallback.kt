/*
 * Receives edited rich text and sends it to chatModel.editMsg for the fragment's selected chat.
 */
package io.swit.functions.channel.chat

import kotlin.jvm.internal.Lambda

internal class EditMessageCallback(
    private val fragment: ChatFragment,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(msg: String) {
        // selectedChat is read when the text arrives and must still be non-null, or the !! throws.
        fragment.chatModel.editMsg(
            fragment.selectedChat!!.chID ?: "",
            fragment.selectedChat!!.msgID,
            msg,
            EditMessageCoroutine(fragment)
        )
    }
}
