/*
 * Matches a file whose path string exactly equals the attachment URI's path; a null URI path never
 * matches.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.CommentAttachment
import java.io.File

internal class AttachmentPathMatcher(private val attachment: CommentAttachment) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.path == attachment.uri.path
    }
}
