/*
 * Predicate that matches a file whose path equals the path of the wrapped comment attachment's
 * uri.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.CommentAttachment
import java.io.File

internal class AttachmentPathMatcher(
    private val attachment: Any,
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.path == (attachment as CommentAttachment).uri.path
    }
}
