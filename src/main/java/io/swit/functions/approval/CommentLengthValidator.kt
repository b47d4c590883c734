/*
 * Turns the editor's rich text into plain text and keeps the comment editor enabled only while
 * that text has at most 300 characters; for example, 301 characters disable it. Without a context
 * or a view, nothing changes.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

import app.utils.richTextToPlainText

internal class CommentLengthValidator(
    private val fragment: ApprovalLeaveCommentFragment
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        val ctx = fragment.context ?: return
        val plain = richTextToPlainText(ctx, text, false)
        fragment.view?.findViewById<QuillEditor>(R.id.approvalCommentQuillEditor)
            ?.isEnabled = plain.length <= 300
    }
}
