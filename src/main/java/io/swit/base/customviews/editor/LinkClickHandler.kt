/*
 * Shows a dialog titled with the clicked link's URL, with edit, remove and cancel buttons. Remove
 * calls updateLink with the trimmed alt text, an empty URL and the position. Edit only sets a
 * flag, and the link bottom sheet opens from the dismiss listener once the dialog has closed. The
 * dialog is built from the interface's context, not the one passed to invoke.
 */
package io.swit.base.customviews.editor

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import android.content.Context
import kotlin.jvm.internal.Ref

class LinkClickHandler(
    private val webAppInterface: QuillEditor.WebAppInterface,
    private val url: String,
    private val editor: QuillEditor,
    private val altText: String,
    private val position: Int
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        val edit = Ref.BooleanRef()
        AlertDialogBuilder(webAppInterface.context).apply {
            setTitle(url)
            addButton(R.string.edit) { edit.element = true }
            addButton(R.string.remove, 1, 1) {
                editor.updateLink(
                    altText.toString().trim(),
                    "",
                    position
                )
            }
            addButton(R.string.cancel, 2)
        }.setOnDismissListener {
            // Reopen the link editor once the dialog is gone if "edit" was chosen
            if (edit.element)
                editor.showLinkBottomSheet(altText, url, position, true)
        }.show()
    }
}
