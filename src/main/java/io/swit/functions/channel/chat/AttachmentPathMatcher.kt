/*
 * Matches a file only when its path string exactly equals the attachment URI's path.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ChatAttachment
import java.io.File

internal class AttachmentPathMatcher(
    private val attachment: ChatAttachment
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.path == attachment.uri.path
    }
}
