package io.swit.functions.channel.chat

/**
 * Removes one picked attachment and any photo file whose path is that same object, then refreshes
 * input state and the list.
 */
internal class RemoveItemAction(private val fragment: ChatFragment, private val item: Any) : () -> Unit {
    override fun invoke() {
        fragment.attachments.remove(item)
        // Uses identity comparison, so only the exact object held in attachments is matched, not
        // an equal path.
        fragment.photoFiles.removeIf { 
                temporalItem ->
                    temporalItem.attachmentPath === item
                    }
        fragment.updateInputState()
        fragment.refreshChatView()
    }
}
