/*
 * Tests whether a file's path equals the URI path of the wrapped comment attachment.
 */
package io.swit.functions.approval

import io.swit.base.database.model.CommentAttachment
import java.io.File

internal class AttachmentPathMatcher(
    private val attachment: Any,
) : (File) -> Boolean {
    /**
     * The attachment must be a CommentAttachment, or the cast throws ClassCastException.
     */
    override fun invoke(
        file: File,
    ): Boolean = file.path == (attachment as CommentAttachment).uri.path
}
