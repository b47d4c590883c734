package io.swit.functions.channel.chat

import io.swit.base.database.model.ChatAttachment

/**
 * Removes one picked attachment and the photo file at that attachment's path, then refreshes
 * input state and the list.
 */
internal class RemoveItemAction(private val fragment: ChatFragment, private val item: Any) : () -> Unit {
    override fun invoke() {
        fragment.attachments.remove(item)
        // The photo file is paired with its attachment by path (the attachment holds the file's
        // Uri).
        fragment.photoFiles.removeIf { 
                temporalItem ->
                    temporalItem.path == (item as? ChatAttachment)?.uri?.path
                    }
        fragment.updateInputState()
        fragment.refreshChatView()
    }
}
